/*
 * Immutable history entry holding a uri, a converted string and a source, compared by value on all
 * three fields.
 */
package app.history;

import k.n.b.g_2;

public final class HistoryModel {

    public final String uri;

    public final String convertedString;

    public final String source;

    public HistoryModel(String uri, String convertedString, String source, int defaults) {
        // Bit 4 of defaults replaces the given source with the fixed default: defaults of 4 or 5
        // ignore source, while 0 or 1 keep it.
        String resolvedSource;
        // mask 4 selects the default source
        if ((defaults & 4) != 0) {
            resolvedSource = "vk.com";
        } else {
            resolvedSource = source;
        }
        g_2.e(uri, "uri");
        g_2.e(convertedString, "convertedString");
        g_2.e(resolvedSource, "source");

        this.uri = uri;
        this.convertedString = convertedString;
        this.source = resolvedSource;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HistoryModel(uri=");
        sb.append(this.uri);
        sb.append(", convertedString=");
        sb.append(this.convertedString);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Combines ((uri hash × 31) + converted hash) × 31 + source hash, with a null field
        // counting as 0, so equal models hash alike.
        String str = this.uri;
        int i2 = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.convertedString;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.source;
        if (str3 != null) {
            i2 = str3.hashCode();
        }
        return hashCode2 + i2;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof HistoryModel) {
                HistoryModel entity = (HistoryModel) o;
                // Value equality is what lets HistoryDeleteListener remove a row's model from a
                // freshly loaded stored list.
                if (g_2.a(this.uri, entity.uri) && g_2.a(this.convertedString, entity.convertedString) && g_2.a(this.source, entity.source)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }
}
