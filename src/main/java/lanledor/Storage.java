/*
 * String key-value storage contract, plus one extra method taking a URL.
 */
package lanledor;

public interface Storage {
    String getString(String key);

    void moveSuccessfulUrlToSecond(String url);

    void putString(String key, String value);
}
