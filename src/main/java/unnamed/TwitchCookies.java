/*
 * Manages cookies for the Twitch hosts through the WebView CookieManager. The manager is fetched
 * through getCookieManager, which yields null when it cannot be obtained. Cookie reads, writes and
 * flushes are wrapped so that failures surface as null or nothing rather than exceptions.
 * setAuthToken compares the new token against getAuthToken. Only on a change does it expire every
 * cookie on the listed hosts, then write the new token and flush.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class TwitchCookies {
   public static final List twitchUrls;

   static {
      twitchUrls = CollectionUtils2.listOf(new String[]{"https://www.twitch.tv", "https://twitch.tv", "https://id.twitch.tv", "https://passport.twitch.tv", "https://m.twitch.tv", "https://gql.twitch.tv"});
   }

   /**
    * getInstance can throw. The throwable is wrapped and then replaced by null, so every caller
    * null-checks the result.
    */
   public static CookieManager getCookieManager() {
      Object instance;
      try {
         instance = CookieManager.getInstance();
      } catch (Throwable e) {
         instance = new tj3(e);
      }

      if (instance instanceof tj3) {
         instance = null;
      }

      return (CookieManager)instance;
   }

   /**
    * Persists pending cookie changes; a missing manager or any failure is ignored.
    */
   public static void flushCookies() {
      try {
         CookieManager manager = getCookieManager();
         if (manager != null) {
            manager.flush();
         }
      } catch (Throwable e) {
      }
   }

   // Expires every cookie currently stored for the Twitch hosts.
   public static void clearCookies() {
      CookieManager manager = getCookieManager();
      if (manager != null) {
         Iterator urls = twitchUrls.iterator();

         while(urls.hasNext()) {
            String url = (String)urls.next();

            Object cookie;
            try {
               cookie = manager.getCookie(url);
            } catch (Throwable e) {
               cookie = new tj3(e);
            }

            // A failed read is treated like a host with no cookies and the host is skipped.
            if (cookie instanceof tj3) {
               cookie = null;
            }

            String header = (String)cookie;
            if (header == null) {
               continue;
            }

            char[] separators = new char[1];
            separators[0] = ';';
            int index = 0;
            // Splits the Cookie header on semicolons, trims each part, cuts it before '=' to get
            // the name, and drops empty names. For example, a=1; b=2 yields a and b.
            Iterable parts = StringRanges.split(header, separators, 0, 6);
            ArrayList names = new ArrayList();
            Iterator partIterator = parts.iterator();

            String name;
            while(partIterator.hasNext()) {
               name = StringRanges.substringBefore(StringRanges.trim((String)partIterator.next()).toString(), '=');
               if (name.length() <= 0) {
                  name = null;
               }

               if (name != null) {
                  names.add(name);
               }
            }

            int count = names.size();

            while(index < count) {
               name = (String)names.get(index);
               ++index;

               // Max-Age=0 expires a cookie. Each name is written with and without the .twitch.tv
               // domain and with and without Secure to cover the scope it was set under. A failure
               // skips only the remaining variants for that name.
               try {
                  CookieManager target = manager;
                  target.setCookie(url, name + "=; Max-Age=0; Path=/");
                  target = manager;
                  target.setCookie(url, name + "=; Max-Age=0; Path=/; Domain=.twitch.tv");
                  target = manager;
                  target.setCookie(url, name + "=; Max-Age=0; Path=/; Secure");
                  manager.setCookie(url, name + "=; Max-Age=0; Path=/; Domain=.twitch.tv; Secure");
               } catch (Throwable e) {
               }
            }
         }

         // Persists the expiries once all hosts have been processed.
         flushCookies();
         getAuthToken();
      }
   }

   /**
    * Reads only the www host's cookie header and takes the first part starting with auth-token=,
    * returning the text after '='. A missing header, missing entry or empty value gives null. For
    * example, x=1; auth-token=abc returns abc.
    */
   public static String getAuthToken() {
      Object cookie;
      try {
         CookieManager manager = getCookieManager();
         if (manager != null) {
            cookie = manager.getCookie("https://www.twitch.tv");
         } else {
            cookie = null;
         }
      } catch (Throwable e) {
         cookie = new tj3(e);
      }

      if (cookie instanceof tj3) {
         cookie = null;
      }

      String header = (String)cookie;
      if (header == null) {
         return null;
      }

      char[] separators = new char[1];
      separators[0] = ';';
      Iterable parts = StringRanges.split(header, separators, 0, 6);
      Collection trimmed = new ArrayList(CollectionUtils.sizeOrDefault(parts, 10));
      Iterator partIterator = parts.iterator();

      while(partIterator.hasNext()) {
         trimmed.add(StringRanges.trim((String)partIterator.next()).toString());
      }

      Iterable entries = (Iterable)trimmed;
      Iterator entryIterator = entries.iterator();

      Object found;
      while(true) {
         if (entryIterator.hasNext()) {
            Object entry = entryIterator.next();
            if (!StringChecks.startsWith((String)entry, "auth-token=", false)) {
               continue;
            }

            found = entry;
            break;
         }

         found = null;
         break;
      }

      String tokenEntry = (String)found;
      if (tokenEntry != null) {
         String token = StringRanges.substringAfter(tokenEntry, '=');
         if (token.length() > 0) {
            return token;
         }
      }

      return null;
   }

   public static void setAuthToken(String token) {
      // Equal tokens skip all work. Two nulls compare equal, so passing null when no token is
      // stored does nothing.
      boolean unchanged = Intrinsics.areEqual(getAuthToken(), token);
      if (!unchanged) {
         // Existing cookies are expired before the new token is written, so a null token leaves
         // the hosts cleared.
         clearCookies();
         if (token != null) {
            try {
               CookieManager manager = getCookieManager();
               if (manager != null) {
                  // Enables cookie acceptance first; the manager is fetched again for the write.
                  manager.setAcceptCookie(true);
               }

               manager = getCookieManager();
               if (manager != null) {
                  // Max-Age 31536000 seconds is 365 days, and the Domain attribute shares the
                  // cookie across subdomains.
                  manager.setCookie("https://www.twitch.tv", "auth-token=" + token + "; Domain=.twitch.tv; Path=/; Secure; Max-Age=31536000");
               }
            } catch (Throwable e) {
            }

            flushCookies();
         }
      }
   }
}
