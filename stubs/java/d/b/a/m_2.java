package d.b.a;

import java.util.Map;

/**
 * Stand-in for the billing connector's listener (not served here): a gives prices, b a restored
 * subscription, c a purchased subscription.
 */
public interface m_2 {
    void a(Map<String, String> prices);

    void b(String sku);

    void c(String sku);
}
