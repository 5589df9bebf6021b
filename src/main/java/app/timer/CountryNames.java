/*
 * Builds, once when the class is first loaded, a shared table that pairs two-letter codes with
 * display names, most of them written in the country's own language or script, and exposes the
 * names as a list. The static block creates the table's TreeMap and two ArrayLists itself, adds
 * every pair in a fixed order, and only then publishes the table through codeNames. getNames
 * copies the name list out for callers.
 */
package app.timer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

import text.LocalizedStrings;

public abstract class CountryNames {
    /**
     * Filled and assigned inside the static initializer; the JVM runs it once, and other threads
     * wait for class initialization to finish before they can read this field.
     */
    public static final LocalizedStrings codeNames;

    static {
        // The containers are set right after construction; getNames casts names back to ArrayList,
        // so putting another List type here would make getNames throw ClassCastException.
        LocalizedStrings localizedStrings = new LocalizedStrings(14);
        localizedStrings.map = new TreeMap();
        localizedStrings.codes = new ArrayList();
        localizedStrings.names = new ArrayList();
        // Nothing in this file sorts the names list, so the order of these calls stays as written,
        // roughly alphabetical by displayed name rather than by code (Bénin before Belarus, Brasil
        // after Burundi); the TreeMap, by contrast, orders its keys by their natural ordering.
        localizedStrings.add("XX", "[Anonymous]");
        // Bracketed labels such as this one and [Mars] set those entries apart from the plain
        // country names.
        localizedStrings.add("DZ", "Algeria");
        localizedStrings.add("AR", "Argentina");
        localizedStrings.add("AM", "Armenia");
        localizedStrings.add("AU", "Australia");
        localizedStrings.add("AZ", "Azerbaycan");
        localizedStrings.add("BJ", "Bénin");
        localizedStrings.add("BY", "Belarus");
        localizedStrings.add("BE", "Belgique, België");
        // Bo, Cl and Co are written with a lowercase second letter; Java string comparison,
        // including a TreeMap with no comparator, is case-sensitive, so these codes are not equal
        // to BO, CL or CO.
        localizedStrings.add("Bo", "Bolivia");
        localizedStrings.add("BA", "Bosna i Hercegovina");
        localizedStrings.add("BG", "Bulgaria");
        localizedStrings.add("BI", "Burundi");
        localizedStrings.add("BR", "Brasil");
        localizedStrings.add("CA", "Canada");
        localizedStrings.add("CM", "Cameroon");
        // Accented and non-Latin names need the source compiled as UTF-8, otherwise these literals
        // are read as the wrong characters.
        localizedStrings.add("CN", "China, 中華人民共和國");
        localizedStrings.add("Cl", "Chile");
        localizedStrings.add("CD", "Congo (DRC)");
        localizedStrings.add("CG", "Congo-Brazzaville");
        localizedStrings.add("KM", "Comoros");
        localizedStrings.add("Co", "Colombia");
        localizedStrings.add("CR", "Costa Rica");
        localizedStrings.add("CI", "Côte d'Ivoire");
        localizedStrings.add("ME", "Crna Gora");
        localizedStrings.add("CZ", "Česká republika");
        localizedStrings.add("DK", "Danmark");
        localizedStrings.add("DE", "Deutschland");
        localizedStrings.add("EC", "Ecuador");
        localizedStrings.add("EE", "Eesti");
        localizedStrings.add("EG", "Egypt");
        localizedStrings.add("ET", "Ethiopia");
        localizedStrings.add("ES", "España");
        localizedStrings.add("FR", "France");
        localizedStrings.add("GH", "Ghana");
        localizedStrings.add("GN", "Guinea Conakry");
        localizedStrings.add("GR", "Greece, Ελλάδα");
        localizedStrings.add("HT", "Haiti");
        localizedStrings.add("HR", "Hrvatska");
        localizedStrings.add("IN", "India, Bhārat");
        localizedStrings.add("ID", "Indonesia");
        localizedStrings.add("IE", "Ireland, Éire");
        localizedStrings.add("IS", "Ísland");
        localizedStrings.add("IT", "Itàlia");
        localizedStrings.add("IL", "Israel");
        localizedStrings.add("JA", "Jamaica");
        localizedStrings.add("YU", "Jugoslavija");
        localizedStrings.add("JP", "Japan, 日本");
        localizedStrings.add("KE", "Kenya");
        localizedStrings.add("KZ", "Қазақстан");
        localizedStrings.add("KW", "Kuwait");
        localizedStrings.add("KG", "Кыргызстан");
        localizedStrings.add("CY", "Kýpros");
        localizedStrings.add("LV", "Latvija");
        localizedStrings.add("LB", "Lebanon");
        localizedStrings.add("LT", "Lietuva");
        localizedStrings.add("LU", "Luxembourg");
        localizedStrings.add("MG", "Madagascar");
        localizedStrings.add("HU", "Magyarország");
        localizedStrings.add("MK", "Makedonija");
        localizedStrings.add("MT", "Malta");
        localizedStrings.add("MM", "[Mars]");
        localizedStrings.add("MZ", "Moçambique");
        localizedStrings.add("MA", "Morocco");
        localizedStrings.add("MX", "México");
        localizedStrings.add("MD", "Moldova");
        localizedStrings.add("MC", "Monaco");
        localizedStrings.add("MN", "Mongolia");
        localizedStrings.add("NL", "Nederland");
        localizedStrings.add("NI", "Nicaragua");
        localizedStrings.add("NE", "Niger");
        localizedStrings.add("NG", "Nigeria");
        localizedStrings.add("NO", "Norge");
        localizedStrings.add("AT", "Österreich");
        localizedStrings.add("PA", "Panamá");
        localizedStrings.add("PS", "Palestine");
        localizedStrings.add("PY", "Paraguay");
        localizedStrings.add("PH", "Philippines");
        localizedStrings.add("PL", "Polska");
        localizedStrings.add("PE", "Perú");
        localizedStrings.add("DO", "República Dominicana");
        localizedStrings.add("PT", "Portugal");
        localizedStrings.add("RO", "Romînia");
        localizedStrings.add("RU", "Россия");
        localizedStrings.add("GE", "Sakartvelo");
        localizedStrings.add("SM", "San Marino");
        localizedStrings.add("SA", "Saudi Arabia");
        localizedStrings.add("CH", "Schweiz");
        localizedStrings.add("SN", "Senegal");
        localizedStrings.add("AL", "Shqiperia");
        localizedStrings.add("SI", "Slovenija");
        localizedStrings.add("SK", "Slovensko");
        localizedStrings.add("KR", "South Korea, 한국/韓國");
        localizedStrings.add("CS", "Srbija i Crna Gora");
        localizedStrings.add("RS", "Srbija");
        localizedStrings.add("LK", "Sri Lanka");
        localizedStrings.add("SD", "Sudan");
        localizedStrings.add("FI", "Suomi");
        localizedStrings.add("SE", "Sverige");
        localizedStrings.add("TJ", "Тоҷикистон");
        localizedStrings.add("TH", "Thailand");
        localizedStrings.add("TN", "Tunisia");
        localizedStrings.add("TR", "Türkiye");
        localizedStrings.add("UG", "Uganda");
        localizedStrings.add("UA", "Україна");
        localizedStrings.add("AE", "United Arab Emirates");
        localizedStrings.add("GB", "United Kingdom");
        localizedStrings.add("US", "United States");
        localizedStrings.add("UZ", "Uzbekistan");
        localizedStrings.add("VE", "Venezuela");
        localizedStrings.add("ZM", "Zambia");
        codeNames = localizedStrings;
    }

    /**
     * Returns a new ArrayList with the same elements in the same order, so callers may add to or
     * sort it without touching the shared table; each element is cast to String.
     */
    public static ArrayList getNames() {
        ArrayList arrayList = new ArrayList();
        Iterator it = ((ArrayList) codeNames.names).iterator();
        while (it.hasNext()) {
            arrayList.add((String) it.next());
        }
        return arrayList;
    }
}
