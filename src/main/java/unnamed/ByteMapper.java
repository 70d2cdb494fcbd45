/*
 * Implements jb1.b as one mapping function whose behaviour is picked by the kind byte set at
 * construction, and each kind casts the incoming value to a different type. Kinds 4 to 7, 12 and
 * 13 build short strings, and 14 to 21 turn a moderation list into a Russian-language message.
 * Kind 1 expands a chat entry, 22 handles a report reply, and 23 to 28 plus the default convert
 * between dimension and float-pair wrappers. Several kinds only cast or null-check their input and
 * return vi4.a, and a value of the wrong type for the kind fails with ClassCastException.
 */
package unnamed;

import com.jalnonex.plus.App;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ByteMapper implements jb1 {
  public final byte kind;

  public ByteMapper(byte type) {
    kind = type;
  }

  public ByteMapper(ModLogSource outer) {
    // The outer source is not stored; this constructor only fixes the kind at 12, the
    // setID/version formatter.
    kind = 12;
  }

  @Override
  public final Object b(Object value) {
    byte kind = this.kind;
    int zero = 0;
    switch (kind) {
      case 0: {
        ScopeMarker marker = (ScopeMarker) value;
        return vi4.a;
      }

      case 1: {
        ChatEntry chatEntry = (ChatEntry) value;
        Object payload = chatEntry.payload;

        // An entry is expanded only when its payload carries a meta block with at least one of
        // info, extra, tags or badges set; otherwise a one-element array goes to x7.v.
        boolean hasMeta = payload instanceof HasMeta;
        if (hasMeta) {
          MetaBlock metaBlock = ((HasMeta) payload).meta();
          if (metaBlock != null
              && (metaBlock.info != null
                  || metaBlock.extra != null
                  || metaBlock.tags != null
                  || metaBlock.badges != null)) {
            payload = chatEntry.payload;
            payload.getClass();
            MetaBlock current = ((HasMeta) payload).meta();
            EntryInfo info;
            // Falls back to an EntryInfo of zeros and nulls with 65535 as its last argument when
            // the meta or its info is absent, for example when only tags are set.
            if (current == null || (info = current.info) == null) {
              info = new EntryInfo(
                  0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535
              );
            }

            // The second entry is built from the original's row and column plus the info, so x7.v
            // receives two entries for the same position.
            ChatEntry[] entries = new ChatEntry[]{chatEntry, new ChatEntry(chatEntry.row, chatEntry.column, info)};
            return x7.v(entries);
          }
        }
        return x7.v(new ChatEntry[]{chatEntry});
      }

      case 2: {
        ProfileEvent mentionEntry = (ProfileEvent) value;
        mentionEntry.record(EventKind.DEFAULT_KIND, vi4.a);
        return vi4.a;
      }

      case 3: {
        ProfileEvent mentionEntry = (ProfileEvent) value;
        mentionEntry.getClass();
        return vi4.a;
      }

      case 4: {
        String tabId = (String) value;
        tabId.getClass();
        return "\"" + tabId + "\"";
      }

      case 5: {
        String tabId = (String) value;
        tabId.getClass();
        return "#" + tabId;
      }

      case 6: {
        RestrictedMedia chatEntryClick = (RestrictedMedia) value;
        chatEntryClick.getClass();
        String list = chatEntryClick.name;
        List chatTabController = chatEntryClick.items;
        return new StringBuilder(list).append(" ").append(chatTabController).toString();
      }

      case 7: {
        String tabId = (String) value;
        tabId.getClass();
        return "id=" + tabId;
      }

      case 8: {
        ls0 surface = (ls0) value;
        surface.getClass();
        ls0.f0(surface, Target.DEFAULT, 0L, 0L, 126);
        return vi4.a;
      }

      case 9: {
        Marker chatLayout = (Marker) value;
        return vi4.a;
      }

      case 10: {
        Token chatHighlight = (Token) value;
        chatHighlight.getClass();
        return vi4.a;
      }

      case 11: {
        String tab = (String) value;
        tab.getClass();
        return vi4.a;
      }

      case 12: {
        JSONObject json = (JSONObject) value;
        json.getClass();
        // Both fields pass through ModLogSource.asString and are joined with a slash, so results
        // "abc" and "2" give "abc/2".
        Object setId = ModLogSource.asString(json.opt("setID"));
        Object version = ModLogSource.asString(json.opt("version"));
        return setId + "/" + version;
      }

      case 13: {
        Map.Entry twitchChannel = (Map.Entry) value;
        twitchChannel.getClass();
        Object key = twitchChannel.getKey();
        Object entryValue = twitchChannel.getValue();
        // The map value must be an Iterable; c80.O0 joins it with a comma separator, and the key
        // and a colon are put in front.
        entryValue.getClass();
        String joined = c80.O0((Iterable) entryValue, ",", null, null, null, 62);
        return key + ":" + joined;
      }

      case 14: {
        // Kinds 14 to 21 read the actor at index 1 and the subject at index 2 and ignore index 0,
        // so the list needs at least three items (four for kind 14) or get throws
        // IndexOutOfBoundsException.
        List modAction = (List) value;
        modAction.getClass();
        Object actor = modAction.get(1);
        Object subject = modAction.get(2);
        // When toIntOrNull yields null, the duration falls back to 0.
        Integer seconds = StringChecks.toIntOrNull((String) modAction.get(3));
        return Strings.format("%@ выдал мут %@ на %@", actor, subject,
            AppUtils2.formatDuration(seconds != null ? seconds.intValue() : zero));
      }

      case 15: {
        List modAction = (List) value;
        modAction.getClass();
        Object actor = modAction.get(1);
        Object subject = modAction.get(2);
        return Strings.format("%@ снял мут с %@", actor, subject);
      }

      case 16: {
        List modAction = (List) value;
        modAction.getClass();
        Object actor = modAction.get(1);
        Object subject = modAction.get(2);
        return Strings.format("%@ разбанил %@", actor, subject);
      }

      case 17: {
        List modAction = (List) value;
        modAction.getClass();
        Object actor = modAction.get(1);
        Object subject = modAction.get(2);
        return Strings.format("%@ забанил %@", actor, subject);
      }

      case 18: {
        List modAction = (List) value;
        modAction.getClass();
        Object actor = modAction.get(1);
        Object subject = modAction.get(2);
        return Strings.format("%@ удалил сообщение %@", actor, subject);
      }

      case 19: {
        List modAction = (List) value;
        modAction.getClass();
        Object actor = modAction.get(1);
        Object subject = modAction.get(2);
        return Strings.format("%@ предупредил %@", actor, subject);
      }

      case 20: {
        List modAction = (List) value;
        modAction.getClass();
        Object actor = modAction.get(1);
        Object subject = modAction.get(2);
        return Strings.format("%@ пропустил сообщение %@", actor, subject);
      }

      case 21: {
        List modAction = (List) value;
        modAction.getClass();
        Object actor = modAction.get(1);
        Object subject = modAction.get(2);
        return Strings.format("%@ отклонил сообщение %@", actor, subject);
      }

      case 22: {
        JSONObject modNames = (JSONObject) value;
        modNames.getClass();
        // Only replies whose op matches "user_report" under st1.n start a request; any other
        // message just returns vi4.a.
        if (st1.n(JsonUtils.optString("op", modNames), "user_report")) {
          Object ref = modNames.opt("ref");
          Number number;
          if (ref instanceof Number) {
            number = (Number) ref;
          } else {
            number = null;
          }
          // A missing or non-numeric ref gives report id 0, and a Double ref such as 12.9 is
          // truncated to 12.
          int reportId = number != null ? number.intValue() : 0;

          Boolean ok = JsonUtils.optBoolean("ok", modNames);
          String errorMessage;
          // A reply counts as a success only when ok is present and true, and then the error
          // message passed on is null.
          if (ok != null && ok.booleanValue()) {
            errorMessage = null;
          } else {
            // a missing or empty error falls back to "server"
            errorMessage = JsonUtils.optString("error", modNames);
            if (errorMessage == null || errorMessage.length() <= 0) {
              errorMessage = "server";
            }
          }

          AppUtils2.startCoroutine(App.scope, null, new ReportRequest(errorMessage, reportId, null, (byte) 1), 3);
        }

        return vi4.a;
      }

      case 23: {
        float intValue = ((Float) value).floatValue();
        return new ld(intValue);
      }

      case 24: {
        // The Integer is widened to float, so 16 becomes 16.0f.
        float dpToPx = ((Integer) value).intValue();
        return new ld(dpToPx);
      }

      case 25: {
        ld dimension = (ld) value;
        // The cast truncates toward zero, so 3.7f becomes 3 and -1.5f becomes -1.
        return (int) dimension.a;
      }

      case 26: {
        lq0 floatBox = (lq0) value;
        float min = floatBox.m;
        return new ld(min);
      }

      case 27: {
        ld floatBoxFloat = (ld) value;
        float floatValue = floatBoxFloat.a;
        return new lq0(floatValue);
      }

      case 28: {
        nq0 packedPair = (nq0) value;
        // high 32 bits hold the first float, low 32 bits the second
        float x = Float.intBitsToFloat((int) (packedPair.a >> 32));
        // The mask keeps only the low half, so together with the shift this exactly reverses the
        // packing done in the default case.
        float y = Float.intBitsToFloat((int) (packedPair.a & 0xffffffffL));
        return new md(x, y);
      }

      default: {
        md pair = (md) value;
        // Raw bit patterns put the first float in the high 32 bits and the second in the low 32
        // bits, and the mask stops the second's sign from spilling upward; 1.0f and 2.0f give
        // 0x3F80000040000000. Any kind above 28 lands here.
        long packed = (long) Float.floatToRawIntBits(pair.a) << 32 | Float.floatToRawIntBits(pair.b) & 0xffffffffL;
        return new nq0(packed);
      }
    }
  }
}
