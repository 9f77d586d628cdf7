/*
 * Static helpers, plus an instance role as an OkHttp Authenticator and Dns that hands both jobs to
 * OkHttp's defaults. The helpers map small int codes to names for token types, document types,
 * font styles and units, and map names back to codes for units and gradient spreads. Others fill
 * maps and string builders or return fixed coroutine provider lists. The helpers share no state,
 * and unitName and unitFromName use the same 1 to 9 numbering.
 */
package util;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ServiceConfigurationError;

import okhttp3.Authenticator;
import okhttp3.Dns;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import org.xml.sax.Attributes;

public final class MiscHelpers implements Authenticator, Dns {
	  /**
	   * Builds a new array on each call, so a caller may change it without affecting other
	   * callers.
	   */
	  public static int[] nineValues() {
    return new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9};
  }


  /**
   * US-ASCII gives 1, any name starting with UTF- such as UTF-16 gives 2, and all others give 3.
   * Matching is case-sensitive, and a null name throws NullPointerException from the switch.
   */
  public static int charsetKind(String charset) {
    switch (charset) {
      case "US-ASCII": return 1;
      default: return charset.startsWith("UTF-") ? 2 : 3;
    }
  }

	  /**
	   * Replaces whatever the key held with a new empty list and returns that list for the caller
	   * to fill.
	   */
	  public static ArrayList putNewList(LinkedHashMap map, Object key) {
    ArrayList values = new ArrayList();
    map.put(key, values);
    return values;
  }

  /**
   * Each int is autoboxed and stored under the key that follows it; with duplicate keys, the later
   * put wins.
   */
  public static void putFourEntries(int value0, HashMap map, String key0, int value1,
										 String key1, int value2, String key2, int value3, String key3) {
    map.put(key0, value0);
    map.put(key1, value1);
    map.put(key2, value2);
    map.put(key3, value3);
  }

  public static void appendFour(StringBuilder out, String string1, String string2, String string3, String string4) {
			out.append(string1);
			out.append(string2);
			out.append(string3);
			out.append(string4);
	}

  // Fixed list of providers used in place of a service lookup
  public static Iterator<kotlinx.coroutines.internal.MainDispatcherFactory> mainDispatcherFactories() {
    // Any failure while building the provider is rethrown as ServiceConfigurationError, the same
    // error type a ServiceLoader lookup reports.
    try {
      return Arrays.<kotlinx.coroutines.internal.MainDispatcherFactory>asList(new kotlinx.coroutines.android.AndroidDispatcherFactory()).iterator();
    } catch (Throwable e) {
      throw new ServiceConfigurationError(e.getMessage(), e);
    }
  }

  /**
   * This is the same fixed single-provider list as mainDispatcherFactories, with errors wrapped
   * the same way.
   */
  public static Iterator<kotlinx.coroutines.CoroutineExceptionHandler> handlerServices() {
    try {
      return Arrays.<kotlinx.coroutines.CoroutineExceptionHandler>asList(new kotlinx.coroutines.android.AndroidExceptionPreHandler()).iterator();
    } catch (Throwable e) {
      throw new ServiceConfigurationError(e.getMessage(), e);
    }
  }

  /**
   * Codes outside 1 to 6 return the text "null", not a null reference.
   */
  public static String tokenTypeName(int tokenType) {
    return (tokenType == 1) ? "Doctype" :
        (tokenType == 2) ? "StartTag" :
					(tokenType == 3) ? "EndTag" :
					  (tokenType == 4) ? "Comment" :
						(tokenType == 5) ? "Character" :
							(tokenType == 6) ? "EOF" : "null";
  }

	public static String documentTypeName(int documentType) {
    return (documentType == 1) ? "Document" :
        (documentType == 2) ? "RenderOptions" : "null";
  }

	public static String fontStyleName(int fontStyle) {
    return (fontStyle == 1) ? "Normal" :
        (fontStyle == 2) ? "Italic" :
					(fontStyle == 3) ? "Oblique" : "null";
  }

  /**
   * The inverse of unitFromName: unitName(7) gives pt, and unitFromName("pt") gives 7.
   */
  public static String unitName(int i) {
		return (i == 1) ? "px":
				(i == 2) ? "em" :
					 (i == 3) ? "ex" :
				  		(i == 4) ? "in" :
                (i == 5) ? "cm" :
					  (i == 6) ? "mm" :
                (i == 7) ? "pt" :
						(i == 8) ? "pc" :
						  (i == 9) ? "percent":
						  	"null";
	}


	/**
	 * Names must match exactly, case included; a null name throws NullPointerException and any
	 * unknown name throws IllegalArgumentException.
	 */
	public static int gradientSpreadFromName(String str) {
		if (str == null) {
			throw new NullPointerException("Name is null");
		}
		if (str.equals("pad")) {
			return 1;
		}
		if (str.equals("reflect")) {
			return 2;
		}
		if (str.equals("repeat")) {
			return 3;
		}
		throw new IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.GradientSpread." + str);
	}

	public static int unitFromName(String str) {
		if (str == null) {
			throw new NullPointerException("Name is null");
		}
		if (str.equals("px")) {
			return 1;
		}
		if (str.equals("em")) {
			return 2;
		}
		if (str.equals("ex")) {
			return 3;
		}
		if (str.equals("in")) {
			return 4;
		}
		if (str.equals("cm")) {
			return 5;
		}
		if (str.equals("mm")) {
			return 6;
		}
		if (str.equals("pt")) {
			return 7;
		}
		if (str.equals("pc")) {
			return 8;
		}
		if (str.equals("percent")) {
			return 9;
		}
		throw new IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.Unit." + str);
	}

	/**
	 * Defers to Authenticator.NONE, which answers every challenge with no request, so OkHttp makes
	 * no authenticated retry.
	 */
	@Override
	public Request authenticate(Route route, Response response) throws IOException {
		return Authenticator.NONE.authenticate(route, response);
	}

	/**
	 * Resolves host names through OkHttp's Dns.SYSTEM, which uses the platform resolver.
	 */
	@Override
	public List<InetAddress> lookup(String s) throws UnknownHostException {
		return Dns.SYSTEM.lookup(s);
	}
}
