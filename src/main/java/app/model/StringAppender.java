/*
 * Appends four strings to the given builder in order; a null argument appends the text "null".
 */
package app.model;

public final class StringAppender {
    public static void appendAll(StringBuilder stringBuilder, String first, String second, String third, String fourth) {
        stringBuilder.append(first);
        stringBuilder.append(second);
        stringBuilder.append(third);
        stringBuilder.append(fourth);
    }
}
