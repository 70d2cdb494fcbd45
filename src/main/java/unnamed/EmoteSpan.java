/*
 * Draws an emote image in place of a run of text and applies canvas transforms and color filters
 * chosen by a bit mask. measureEmote gives the base size, getDrawSize adjusts it for animation
 * flags, and getSize, getWidth, getHeight and draw all derive from that size. draw positions and
 * transforms the canvas, then calls drawEmote for the main emote and for each sub-emote stacked on
 * it. drawEmote reads images from ImageCache and renders filtered variants in the background under
 * a string key; until a variant exists, the unfiltered image is drawn. Animated paths set
 * ComposeUtils2.needsRedraw to ask for another frame.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.style.ReplacementSpan;

import com.jalnonex.plus.App;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class EmoteSpan extends ReplacementSpan implements FloatPairSource {
   public final Emote emote;
   public final float fontSize;
   public final Float fixedSize;
   public final int animationFlags;
   public final int animationOffset;
   /**
    * Extra emotes drawn centered over the main one; they also widen the measured size. The default
    * is ColorDefaults.EMPTY.
    */
   public List subEmotes;
   public String text;
   /**
    * Screen density is read once at construction, so every later measurement of this span uses
    * that value.
    */
   public final float density;

   public EmoteSpan(Emote emote, float fontSize, Float fixedSize, int animationFlags, int animationOffset) {
      this.emote = emote;
      this.fontSize = fontSize;
      this.fixedSize = fixedSize;
      this.animationFlags = animationFlags;
      this.animationOffset = animationOffset;
      this.subEmotes = ColorDefaults.EMPTY;
      this.text = "";
      this.density = ScreenDensity.value();
   }

   /**
    * Falls through to the plain cached image when flags is 0 or when no filtered bitmap is ready
    * yet. If the cache holds no image for the emote's url, nothing is drawn.
    */
   public static void drawEmote(Canvas canvas, Emote emote, RectF rect, int flags, boolean animate, long time) {
      if (flags != 0) {
         BitmapCacheMap cache = ColorFilters.DEFAULT_OPTIONS;
         // Images are cached by their address (a Twitch emote has no provider id).
         String id = emote.url;
         double timeMillis = time;
         CachedImage image = ImageCache.getCached(id);
         Bitmap bitmap;
         if (image != null) {
            // filtered frames are sampled in 50 ms steps over a 6 s cycle
            int frame;
            // Example: time 1234 gives 1234 % 6000 = 1234, and 1234 / 50 = 24, so frameTime is
            // 1200. Without those bits, or when not animating, frame 0 is used and the key stays
            // stable.
            if ((flags & 0x880) != 0 && animate) {
               frame = (int) (timeMillis % 6000.0 / 50.0);
            } else {
               frame = 0;
            }

            double frameTime = frame * 50.0;
            Drawable drawable = image.drawable;
            // An animated drawable is rendered into a new bitmap the size of the cached image and
            // filtered on every call, without caching. For frameTime 1200, angle is 432000, and
            // the filter list gets 288 and 216.
            if (drawable != null && animate) {
               Bitmap frameBitmap = Bitmap.createBitmap(image.image.getWidth(), image.image.getHeight(), Bitmap.Config.ARGB_8888);
               AppUtils.drawScaledDrawable(drawable, new Canvas(frameBitmap), new RectF(0.0F, 0.0F, image.image.getWidth(), image.image.getHeight()), 1.0F);
               double angle = 360.0 * frameTime;
               bitmap = ColorFilters.applyFilters(frameBitmap, ColorFilters.buildFilterList(flags, angle / 1500.0, angle / 2000.0));
            } else {
               // The key joins the url, the flags and the frame, so each frame of each filter
               // combination is cached separately.
               String key = new StringBuilder(id).append("#").append(flags).append("#").append(frame).toString();
               bitmap = (Bitmap) cache.get(key);
               if (bitmap == null) {
                  // render the filtered bitmap in the background only once per key
                  HashSet pending = ColorFilters.registry;
                  boolean added;
                  synchronized (pending) {
                     added = pending.add(key);
                  }

                  // The add result is read under the set's lock, so only the caller that first
                  // inserts the key launches EmoteLoadTask. Every caller keeps a null bitmap for
                  // this frame and draws the plain image below.
                  if (added) {
                     CoroutineLauncher.launch(App.scope, null, new EmoteLoadTask(id, image, flags, frameTime, key, null), 3);
                  }

                  bitmap = null;
               }
            }
         } else {
            bitmap = null;
         }

         // After a filtered bitmap is drawn, a redraw is requested only when animating and either
         // the 0x880 bits are set or the current cached image still has a drawable.
         if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, rect, PaintHolder.paint);
            if (animate) {
               if ((flags & 0x880) == 0) {
                  CachedImage current = ImageCache.getCached(emote.url);
                  if (current == null) {
                     return;
                  }

                  if (current.drawable == null) {
                     return;
                  }
               }

               ComposeUtils2.needsRedraw = true;
               return;
            }

            return;
         }
      }

      EventChannel pool = ImageCache.pool;
      CachedImage image = ImageCache.getCached(emote.url);
      // An animated drawable is scaled into rect and keeps frames coming; otherwise the static
      // bitmap is stretched into rect.
      if (image != null) {
         Drawable drawable = image.drawable;
         if (drawable != null && animate) {
            AppUtils.drawScaledDrawable(drawable, canvas, rect, 1.0F);
            ComposeUtils2.needsRedraw = true;
            return;
         }

         canvas.drawBitmap(image.image, null, rect, PaintHolder.paint);
      }
   }

   /**
    * Width that keeps the emote's aspect ratio at the given height. Math.max(…, 1) avoids dividing
    * by zero when the height is 0. Example: a 56x28 emote at height 28 gives 56.
    */
   public static float scaleFor(Emote emote, float height) {
      return emote.width / Math.max(emote.height, 1.0F) * height;
   }

   @Override
   public final float getWidth() {
      // Half the drawn height minus half of fontSize times a fixed factor; getHeight adds that
      // same half instead of subtracting it.
      return ((Number) this.getDrawSize().second).floatValue() / 2.0F - this.fontSize * 0.72753906F / 2.0F;
   }

   @Override
   public final float getHeight() {
      float halfFont = this.fontSize * 0.72753906F / 2.0F;
      return ((Number) this.getDrawSize().second).floatValue() / 2.0F + halfFont;
   }

   // getDrawSize as the message view's hit test reads it.
   public final ValuePair size() {
      HttpResponse drawn = this.getDrawSize();
      return new ValuePair(drawn.first, drawn.second);
   }

   /**
    * With no animation flags, the measured size is used as is; otherwise
    * EmoteAnimator.resolveScaleSize adjusts it for those flags.
    */
   public final HttpResponse getDrawSize() {
      HttpResponse size = this.measureEmote();
      float width = ((Number) size.first).floatValue();
      float height = ((Number) size.second).floatValue();
      int flags = this.animationFlags;
      if (flags == 0) {
         Float boxedWidth = width;
         Float boxedHeight = height;
         return new HttpResponse(boxedWidth, boxedHeight);
      }

      Map effects = EmoteAnimator.effectFlags;
      s03 scaled = EmoteAnimator.resolveScaleSize(width, height, flags);
      return new HttpResponse(scaled.m, scaled.n);
   }

   @Override
   public final void draw(Canvas canvas, CharSequence sequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
      HttpResponse drawSize = this.getDrawSize();
      float drawWidth = ((Number) drawSize.first).floatValue();
      float drawHeight = ((Number) drawSize.second).floatValue();
      // The vertical centre is set half the scaled font above the baseline y, and drawTop centres
      // the drawn height on it.
      float center = y - this.fontSize * 0.72753906F / 2.0F;
      float halfHeight = drawHeight / 2.0F;
      float drawTop = center - halfHeight;
      HttpResponse emoteSize = this.measureEmote();
      float emoteWidth = ((Number) emoteSize.first).floatValue();
      float emoteHeight = ((Number) emoteSize.second).floatValue();
      Map effects = EmoteAnimator.effectFlags;
      boolean animate = EmoteAnimator.isAnimationEnabled();
      int flags = this.animationFlags;
      // Only the bits in 0x1884 reach drawEmote as filter flags; the other bits drive the canvas
      // transforms below.
      int filterFlags = flags & 0x1884;
      // The span's offset is read as unsigned and reduced mod 3000 before being added to uptime.
      // For example, -1 becomes 4294967295, and 4294967295 % 3000 = 2295 ms.
      long uptimeMillis = SystemClock.uptimeMillis();
      // per-span offset so equal emotes do not animate in lockstep
      long time = (this.animationOffset & 0xffffffffL) % 3000L + uptimeMillis;
      // Every transform below lies between this save and the final restore, so nothing leaks into
      // later text drawing.
      canvas.save();
      if (flags != 0) {
         // Keyframe offsets are given in units of 1/28 of the measured emote height. A 56 px emote
         // moves 2 px per unit.
         float unit = emoteHeight / 28.0F;
         double timeMillis = time;
         // Moving the origin to the centre of the draw box makes rotations and scales pivot there.
         // The later translate by half the size moves the origin back to the box corner.
         canvas.translate(drawWidth / 2.0F + x, halfHeight + drawTop);
         if (animate && (0x6e500 & flags) != 0) {
            ArrayList shakeKeyframes = EmoteAnimator.shakeKeyframes;
            ArrayList jamKeyframes = EmoteAnimator.jamKeyframes;
            // Each active effect adds keyframe values sampled at its own period: 500 ms for 0x100,
            // 100 ms for 0x2000 and 600 ms for 0x4000. Spin adds a full turn every 1500 ms, and
            // bounce multiplies the scale on a 500 ms cycle.
            RotationSpec spec = EmoteAnimator.rotationForFlags(flags);
            if ((flags & 0x100) != 0) {
               double[] values = EmoteAnimator.interpolateKeyframes(EmoteAnimator.translateKeyframes, timeMillis % 500.0 / 500.0, true);
               spec.translateX += values[0];
               spec.translateY += values[1];
            }

            if ((flags & 0x2000) != 0) {
               double[] values = EmoteAnimator.interpolateKeyframes(EmoteAnimator.scaleKeyframes, timeMillis % 100.0 / 100.0, false);
               spec.translateX += values[0];
               spec.translateY += values[1];
            }

            int rotateFlag = flags & 0x4000;
            if (rotateFlag != 0) {
               double[] values = EmoteAnimator.interpolateKeyframes(EmoteAnimator.rotateKeyframes, timeMillis % 600.0 / 600.0, false);
               spec.translateX += values[0];
               spec.translateY += values[1];
               spec.rotation += values[2];
            }

            int spinFlag = flags & 0x400;
            if (spinFlag != 0) {
               // Spin is not reduced mod 360. At t = 750 ms it adds 180 degrees, and the angle
               // keeps growing with time.
               spec.rotation = timeMillis / 1500.0 * 360.0 + spec.rotation;
            }

            int bounceFlag = 0x8000 & flags;
            if (bounceFlag != 0) {
               double[] values = EmoteAnimator.interpolateKeyframes(EmoteAnimator.bounceKeyframes, timeMillis % 500.0 / 500.0, false);
               spec.scaleX *= values[0];
               spec.scaleY *= values[1];
            }

            double[] jamValues = null;
            double[] shakeValues;
            if ((0x20000 & flags) != 0) {
               if ((0x40000 & flags) != 0) {
                  // both effects set: alternate between them over a 6 s cycle
                  double cycle = timeMillis % 6000.0 / 6000.0;
                  // Example: t = 4500 gives cycle 0.75, so the shake keyframes are sampled at
                  // (0.75 - 0.5) * 2 = 0.5. In the first half of the cycle, jam is sampled at
                  // twice the speed.
                  if (!(cycle < 0.5)) {
                     shakeValues = EmoteAnimator.interpolateKeyframes(shakeKeyframes, (cycle - 0.5) * 2.0, false);
                  } else {
                     jamValues = EmoteAnimator.interpolateKeyframes(jamKeyframes, cycle * 2.0, false);
                     shakeValues = null;
                  }
               } else {
                  jamValues = EmoteAnimator.interpolateKeyframes(jamKeyframes, timeMillis % 3000.0 / 3000.0, false);
                  shakeValues = null;
               }
            } else if ((0x40000 & flags) != 0) {
               shakeValues = EmoteAnimator.interpolateKeyframes(shakeKeyframes, timeMillis % 3000.0 / 3000.0, false);
            } else {
               shakeValues = null;
            }

            // Jam values are read as x offset, uniform scale and y offset. Shake values are x
            // offset, x scale, y scale and y offset.
            if (jamValues != null) {
               spec.translateX += jamValues[0];
               double scaleX = spec.scaleX;
               double scale = jamValues[1];
               spec.scaleX = scaleX * scale;
               spec.scaleY *= scale;
               spec.translateY += jamValues[2];
            }

            if (shakeValues != null) {
               spec.translateX += shakeValues[0];
               spec.scaleX *= shakeValues[1];
               spec.scaleY *= shakeValues[2];
               spec.translateY += shakeValues[3];
            }

            // The smallest shrink factor among the active effects wins. Spin with bounce gives
            // min(0.704…, 0.833…) = 0.704…; bounce with 0x2000 gives 0.833….
            float scale;
            if (spinFlag != 0) {
               scale = 0.70422536F;
            } else {
               scale = 1.0F;
            }

            if (bounceFlag != 0) {
               scale = Math.min(scale, 0.8333333F);
            }

            if ((0x60000 & flags) != 0) {
               scale = Math.min(scale, 0.62F);
            }

            if (rotateFlag != 0) {
               scale = Math.min(scale, 0.86F);
            }

            float finalScale = (flags & 0x2100) != 0 ? Math.min(scale, 0.88F) : scale;
            double translateX = spec.translateX;
            double unitSize = unit;
            // The translation is applied before the rotation, so keyframe offsets move along
            // unrotated screen axes. The shrink factor multiplies both axis scales.
            canvas.translate((float) (translateX * unitSize), (float) (spec.translateY * unitSize));
            canvas.rotate((float) spec.rotation);
            double scaleX = spec.scaleX;
            double scaleFactor = finalScale;
            canvas.scale((float) (scaleX * scaleFactor), (float) (spec.scaleY * scaleFactor));
         } else {
            // Without a rotation, only a negative scale, which mirrors the emote, is applied;
            // positive scales from the spec are ignored here.
            RotationSpec spec = EmoteAnimator.rotationForFlags(flags);
            if (spec.rotation == 0.0) {
               double scaleX = spec.scaleX;
               if (scaleX < 0.0 || spec.scaleY < 0.0) {
                  canvas.scale((float) scaleX, (float) spec.scaleY);
               }
            } else {
               float scaleX;
               float scaleY;
               // When rotated without any animated bit, the emote is squeezed along one axis by
               // its aspect ratio. Bit 8 forces a ratio of 4, and 0x200 doubles it up to 4.571429.
               if ((flags & 0x7fd80) == 0) {
                  scaleX = emoteWidth / Math.max(emoteHeight, 1.0F);
                  if ((flags & 8) != 0) {
                     scaleX = 4.0F;
                  } else if ((flags & 0x200) != 0) {
                     scaleX = Math.min(scaleX * 2.0F, 4.571429F);
                  }

                  // Example: a 56x28 emote has ratio 2, so scaleX becomes 1 and scaleY becomes
                  // 0.5.
                  if (scaleX >= 1.0F) {
                     scaleY = 1.0F / scaleX;
                     scaleX = 1.0F;
                  } else {
                     scaleY = 1.0F;
                  }
               } else {
                  scaleX = 1.0F;
                  scaleY = 1.0F;
               }

               canvas.rotate((float) spec.rotation);
               canvas.scale(scaleX, scaleY);
            }
         }

         if (animate && (flags & 0x7fd80) != 0) {
            ComposeUtils2.needsRedraw = true;
         }

         // This shifts back by half the draw size, so drawing at (0, 0) to (drawWidth, drawHeight)
         // lands centred on the transformed origin.
         canvas.translate(-drawWidth / 2.0F, -drawHeight / 2.0F);
      } else {
         canvas.translate(x, drawTop);
      }

      RectF bounds = new RectF(0.0F, 0.0F, drawWidth, drawHeight);
      if ((flags & 0x10000) != 0 && animate) {
         // scrolling effect: draw twice side by side inside the clipped bounds
         canvas.save();
         canvas.clipRect(bounds);
         // The shift is the fraction of a 500 ms period times the width; at time % 500 = 250, the
         // first copy moves half a width left. The second copy, one width to the right, fills the
         // gap inside the clip.
         canvas.translate(-(time % 500L / 500.0F * drawWidth), 0.0F);
         drawEmote(canvas, this.emote, bounds, filterFlags, animate, time);
         canvas.translate(drawWidth, 0.0F);
         drawEmote(canvas, this.emote, bounds, filterFlags, animate, time);
         canvas.restore();
         ComposeUtils2.needsRedraw = true;
      } else {
         // scaleX and scaleY map the measured size to the drawn size, so sub-emote rectangles
         // follow any animation resize.
         float scaleX = drawWidth / Math.max(emoteWidth, 1.0F);
         float scaleY = drawHeight / Math.max(emoteHeight, 1.0F);
         float mainWidth = Math.min(scaleFor(this.emote, emoteHeight), emoteWidth) * scaleX;
         // With sub-emotes present, the measured width can be that of a wider sub-emote. The main
         // emote is then narrowed to its own aspect width and centred; each sub-emote is centred
         // on both axes.
         RectF mainRect = !this.subEmotes.isEmpty() ? new RectF((drawWidth - mainWidth) / 2.0F, 0.0F, (mainWidth + drawWidth) / 2.0F, drawHeight)
               : bounds;
         drawEmote(canvas, this.emote, mainRect, filterFlags, animate, time);
         for (Emote sub : (List<Emote>) this.subEmotes) {
            float subWidth = Math.min(scaleFor(sub, emoteHeight), emoteWidth) * scaleX;
            float subHeight = emoteHeight * scaleY;
            drawEmote(canvas, sub,
                  new RectF((drawWidth - subWidth) / 2.0F, (drawHeight - subHeight) / 2.0F, (subWidth + drawWidth) / 2.0F,
                  (subHeight + drawHeight) / 2.0F), filterFlags, animate, time);
         }
      }

      canvas.restore();
   }

   /**
    * A fixed size is used as is, without the density factor. Otherwise a height of 0 becomes 28,
    * and any other height is clamped to 18..32 before multiplying by density; for example, 40 at
    * density 2 gives 64.
    */
   public final HttpResponse measureEmote() {
      float density = this.density;
      Emote emote = this.emote;
      Float fixedSize = this.fixedSize;
      float height;
      if (fixedSize != null) {
         height = fixedSize;
      } else {
         float emoteHeight = emote.height;
         height = (emoteHeight == 0.0F ? 28.0F : Preconditions2.coerceIn(emoteHeight, 18.0F, 32.0F)) * density;
      }

      // The width is the widest of the main emote and its sub-emotes at this height, capped at 120
      // * density. Both dimensions are then multiplied by Dimens.getScale().
      float width = scaleFor(emote, height);
      for (Emote sub : (List<Emote>) this.subEmotes) {
         width = Math.max(width, scaleFor(sub, height));
      }

      HashMap cache = Dimens.cache;
      float maxWidth = Math.min(width, 120.0F * density);
      Float scaledWidth = Dimens.getScale() * maxWidth;
      Float scaledHeight = Dimens.getScale() * height;
      return new HttpResponse(scaledWidth, scaledHeight);
   }

   @Override
   public final int getSize(Paint paint, CharSequence sequence, int start, int end, Paint.FontMetricsInt fontMetrics) {
      HttpResponse size = this.getDrawSize();
      float width = ((Number) size.first).floatValue();
      float height = ((Number) size.second).floatValue();
      // The font metrics are adjusted for this emote's height so the line makes room for it; the
      // returned advance is the draw width rounded to an int.
      IrcMessageParser.applyFontMetrics(fontMetrics, this.fontSize, height);
      return BufferUtil.roundToInt(width);
   }
}
