/*
 * Null-tolerant string helpers: emptiness and blankness tests, a multi-pattern replacement and
 * capitalisation of the first character.
 */
package com.alvato.botola.util;

public final class StringUtils {

    public static boolean isEmpty(final CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    /**
     * Blank also covers whitespace-only text: trim removes characters up to U+0020, so "  " is
     * blank but not empty.
     */
    public static boolean isBlank(final CharSequence cs) {
        if (cs == null) {
            return true;
        } else {
            String s = cs.toString();
            return s.trim().length() == 0;
        }
    }

    /**
     * Does a single left-to-right pass, and replaced text is never rescanned. Example: "abcd" with
     * {"ab","bc"} and {"x","y"} gives "xcd", because "ab" matches first and "bc" is no longer
     * present after it.
     */
    public static String replaceEach(String text, String[] searchList, String[] replacementList) {
        return replaceEachRecursive(text, searchList, replacementList, false, 0);
    }

    private static String replaceEachRecursive(
            String text, String[] searchList, String[] replacementList,
            boolean recursive, int remainingDepth) {

        // Null or empty text, or a null or empty list, returns text unchanged before the
        // length-mismatch check below ever runs.
        if (text != null && !text.isEmpty() && searchList != null && searchList.length != 0 && replacementList != null && replacementList.length != 0) {
            // The depth guard only matters when recursive is true. replaceEach passes false with
            // depth 0, so this branch is never reached from it.
            if (remainingDepth < 0) {
                throw new IllegalStateException("Aborting to protect against StackOverflowError - output of one loop is the input of another");
            } else {
                int searchLength = searchList.length;
                int replacementLength = replacementList.length;
                if (searchLength != replacementLength) {
                    throw new IllegalArgumentException("Search and Replace array lengths don\'t match: " + searchLength + " vs " + replacementLength);
                } else {
                    // marks search entries that no longer occur in the rest of the text
                    boolean[] noMoreMatches = new boolean[searchLength];
                    int matchIndex = -1;
                    int matchPos = -1;

                    int index;
                    int pos;
                    for (index = 0; index < searchLength; ++index) {
                        // Entries with a null or empty search string or a null replacement are
                        // skipped entirely.
                        if (!noMoreMatches[index] && searchList[index] != null && !searchList[index].isEmpty() && replacementList[index] != null) {
                            pos = text.indexOf(searchList[index]);
                            if (pos == -1) {
                                noMoreMatches[index] = true;
                            } else if (matchPos == -1 || pos < matchPos) {
                                matchPos = pos;
                                matchIndex = index;
                            }
                        }
                    }

                    if (matchPos != -1) {
                        int increase = 0;

                        int diff;
                        // Sizes the builder: three times each positive length gain, capped at one
                        // fifth of the text. Example: 100 chars with "a"→"abc" gives min(6, 20) =
                        // 6 extra. It is only a hint, because the builder grows as needed.
                        for (index = 0; index < searchList.length; ++index) {
                            if (searchList[index] != null && replacementList[index] != null) {
                                diff = replacementList[index].length() - searchList[index].length();
                                if (diff > 0) {
                                    increase += 3 * diff;
                                }
                            }
                        }

                        int extraCapacity = Math.min(increase, text.length() / 5);
                        StringBuilder builder = new StringBuilder(text.length() + extraCapacity);
                        int start = 0;

                        while (matchPos != -1) {
                            int i;
                            for (i = start; i < matchPos; ++i) {
                                builder.append(text.charAt(i));
                            }

                            builder.append(replacementList[matchIndex]);
                            // The next search begins after the replaced match, so matches never
                            // overlap and inserted text is not searched.
                            start = matchPos + searchList[matchIndex].length();
                            matchPos = -1;
                            matchIndex = -1;

                            for (i = 0; i < searchLength; ++i) {
                                // An entry once marked as no longer matching stays skipped: start
                                // only moves forward, so it cannot appear later.
                                if (!noMoreMatches[i] && searchList[i] != null && !searchList[i].isEmpty() && replacementList[i] != null) {
                                    int nextPos = text.indexOf(searchList[i], start);
                                    if (nextPos == -1) {
                                        noMoreMatches[i] = true;
                                    } else if (matchPos == -1 || nextPos < matchPos) {
                                        matchPos = nextPos;
                                        matchIndex = i;
                                    }
                                }
                            }
                        }

                        int textLength = text.length();

                        // Copies the unmatched tail after the last replacement.
                        for (int i = start; i < textLength; ++i) {
                            builder.append(text.charAt(i));
                        }

                        String result = builder.toString();
                        if (recursive) {
                            result = replaceEachRecursive(result, searchList, replacementList, recursive, remainingDepth - 1);
                        }

                        return result;
                    } else {
                        return text;
                    }
                }
            }
        } else {
            return text;
        }
    }

    /**
     * Title-cases only the first char, so "hello" becomes "Hello". A first character outside the
     * Basic Multilingual Plane is a surrogate and is left as is.
     */
    public static String capitalize(String str) {
        int strLen;
        if (str != null && (strLen = str.length()) != 0) {
            char firstChar = str.charAt(0);
            char newChar = Character.toTitleCase(firstChar);
            if (firstChar != newChar) {
                char[] newChars = new char[strLen];
                newChars[0] = newChar;
                str.getChars(1, strLen, newChars, 1);
                return String.valueOf(newChars);
            } else {
                // Returns the same instance when the first char is already title case, avoiding a
                // copy.
                return str;
            }
        } else {
            return str;
        }
    }
}
