package app.util;

import java.text.BreakIterator;

/**
 * 单词边界分词器 WordBoundaries：用 BreakIterator 做词级导航。
 *
 * 通俗点：在文本中找到单词的起止位置。
 *
 * 支持的操作：
 * - wordBefore(offset)：返回偏移位置之前的单词范围。
 * - wordAfter(offset)：返回偏移位置之后的单词范围。
 */
public final class WordBoundaries extends TextSegmenter {
    public BreakIterator iterator;  // 词边界迭代器
    public static WordBoundaries instance;

    @Override
    public final int[] wordBefore(int offset) {
        // Empty text or an offset at or below 0 gives null. An offset past the end is treated as
        // the end.
        int length = getText().length();
        if (length <= 0) {
            return null;
        }
        if (offset <= 0) {
            return null;
        }
        int clamped = offset > length ? length : offset;
        // Steps back over boundaries until the character before is a word character or the
        // position is a word end. Running out of boundaries gives null.
        while (clamped > 0 && !isWordChar(clamped - 1) && !isWordEnd(clamped)) {
            clamped = this.iterator.preceding(clamped);
            if (clamped == -1) return null;
        }
        int prev = this.iterator.preceding(clamped);
        // The body always returns, so this acts as an if: a range is returned only when prev
        // starts a word.
        while (prev != -1 && isWordChar(prev) && (prev == 0 || !isWordChar(prev - 1))) {
            return range(prev, clamped);
        }
        return null;
    }

    @Override
    public final int[] wordAfter(int offset) {
        int length = getText().length();
        if (length <= 0) {
            return null;
        }
        if (offset >= getText().length()) {
            return null;
        }
        // A negative offset starts at 0. An offset at or past the end has already returned null.
        int clamped = offset < 0 ? 0 : offset;
        while (!isWordChar(clamped) && (!isWordChar(clamped) || clamped == 0 || !isWordChar(clamped - 1))) {
            clamped = this.iterator.following(clamped);
            if (clamped == -1) return null;
        }
        int next = this.iterator.following(clamped);
        while (next != -1 && isWordEnd(next)) {
            return range(clamped, next);
        }
        return null;
    }

    /**
     * Text and iterator are replaced together so that boundary positions index into getText().
     */
    public final void setText(String newText) {
        this.text = newText;
        this.iterator.setText(newText);
    }

    public final boolean isWordEnd(int boundaryIndex) {
        if (boundaryIndex <= 0 || !isWordChar(boundaryIndex - 1)) {
            return false;
        }
        return boundaryIndex == getText().length() || !isWordChar(boundaryIndex);
    }

    /**
     * Letters and digits count as word characters, tested at a char index. Out-of-range indexes
     * count as non-word.
     */
    public final boolean isWordChar(int charIndex) {
        return charIndex >= 0 && charIndex < getText().length() && Character.isLetterOrDigit(getText().codePointAt(charIndex));
    }
}
