/*
 * Turns a paint's JSON spec into a BackgroundSpec, or null when it cannot be drawn.
 * parseBackground fills defaults first, reads the shadows, then branches on "type" for gradient or
 * image fields. hexColor and number turn raw JSON values into a colour or a double, giving null
 * for anything malformed so the caller skips that entry.
 */
package unnamed

import android.graphics.Color
import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads a name paint's spec: shadows for every kind, then a linear/radial gradient (angle, tiles,
 * at least two stops, optional animation) or an https image. Null when the spec is unusable.
 */
fun JSONObject.parseBackground(): BackgroundSpec? {
    // The defaults cover fields the chosen branch never sets: an image keeps tiles 1, empty stops
    // and no animation.
    val spec = BackgroundSpec()
    spec.kind = BackgroundKind.linear
    spec.tiles = 1
    spec.stops = ColorDefaults.EMPTY
    spec.shadows = ColorDefaults.EMPTY
    spec.animation = TransitionStyle.none
    spec.speed = 10.0
    spec.fit = FitMode.cover

    // Entries with fewer than 4 items or a bad colour are skipped; blur is clamped to 0..16.
    val shadows = ArrayList<ShadowSpec>()
    JsonUtils.getJsonArray("shadows", this)?.let { list ->
        for (i in 0 until list.length()) {
            val entry = list.opt(i) as? JSONArray ?: continue
            if (entry.length() < 4) continue
            val color = hexColor(entry.opt(3)) ?: continue
            shadows.add(ShadowSpec(
                (number(entry.opt(0)) ?: 0.0).toFloat(),
                (number(entry.opt(1)) ?: 0.0).toFloat(),
                Preconditions2.clampDouble(number(entry.opt(2)) ?: 0.0, 0.0, 16.0).toFloat(),
                color,
            ))
        }
    }
    spec.shadows = shadows

    // The shadows are already read, but a missing or unknown type still discards the whole spec.
    when (JsonUtils.getString("type", this) ?: return null) {
        "linear", "radial" -> {
            spec.kind = if (JsonUtils.getString("type", this) == "radial") BackgroundKind.radial else BackgroundKind.linear
            spec.angle = (number(opt("angle")) ?: 0.0).toFloat()
            val tiles = number(opt("tiles"))
            // For example, tiles 9 gives 6 and tiles 0 gives 1. With no tiles, a nonzero repeat
            // gives 3, and a missing or zero repeat gives 1.
            spec.tiles = when {
                tiles != null -> Preconditions2.clampInt(tiles.toInt(), 1, 6)
                (number(opt("repeat")) ?: 0.0) == 0.0 -> 1
                else -> 3
            }
            val stops = ArrayList<GradientStop>()
            JsonUtils.getJsonArray("stops", this)?.let { list ->
                for (i in 0 until list.length()) {
                    val entry = list.opt(i) as? JSONArray ?: continue
                    if (entry.length() < 2) continue
                    val position = number(entry.opt(0)) ?: continue
                    val color = hexColor(entry.opt(1)) ?: continue
                    stops.add(GradientStop(position.toFloat(), color))
                }
            }
            // The count is taken after bad entries are skipped, so two stops with one colour
            // written as "#fff" still return null.
            if (stops.size < 2) return null
            spec.stops = stops.sortedWith(StopComparator(3.toByte()))
            JsonUtils.getJsonObject("anim", this)?.let { anim ->
                spec.animation = when (JsonUtils.getString("kind", anim)) {
                    "spin" -> TransitionStyle.spin
                    "pulse" -> TransitionStyle.pulse
                    "slide" -> TransitionStyle.slide
                    else -> TransitionStyle.none
                }
                // This runs whenever an anim object exists, even with an unknown kind. A speed of
                // 50 becomes 30, and a missing speed stays 10.
                spec.speed = Preconditions2.clampDouble(JsonUtils.getDouble("speed", anim) ?: 10.0, 3.0, 30.0)
            }
        }
        "image" -> {
            val img = JsonUtils.getString("img", this) ?: return null
            // plain http only for local development hosts
            val isDev = img.startsWith("http://127.0.0.1:") || img.startsWith("http://10.0.2.2:")
            if (!img.startsWith("https://") && !isDev) return null
            spec.kind = BackgroundKind.image
            spec.imageUrl = img
            // "a.webp" has the preview "a.p.webp".
            if (img.endsWith(".webp")) spec.previewUrl = img.dropLast(5) + ".p.webp"
            // A missing or unrecognised fit falls back to cover.
            spec.fit = when (JsonUtils.getString("fit", this)) {
                "tile" -> FitMode.tile
                "stretch" -> FitMode.stretch
                else -> FitMode.cover
            }
        }
        else -> return null
    }
    return spec
}

// Only "#RRGGBB" strings; always opaque.
private fun hexColor(value: Any?): Int? {
    // Short forms such as "#fff" and forms with alpha such as "#RRGGBBAA" fail the length check.
    if (value !is String || !value.startsWith("#") || value.length != 7) return null
    val rgb = value.substring(1).toIntOrNull(16) ?: return null
    // "#FF8000" parses to 0xFF8000, which splits into red 255, green 128 and blue 0.
    return Color.rgb((rgb shr 16) and 0xFF, (rgb shr 8) and 0xFF, rgb and 0xFF)
}

// Numbers only; numeric strings give null.
private fun number(value: Any?): Double? = (value as? Number)?.toDouble()
