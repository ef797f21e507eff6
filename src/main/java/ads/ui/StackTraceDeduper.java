/*
 * Packs several small behaviours into one class and picks among them by the final kind code set at
 * construction, while value supplies the number each one works with. applyTo pushes value into one
 * of several setter types, and toString can render value as a four-character tag. dedupe shortens
 * stack traces: kind 13 truncates a trace to value frames, and any other kind collapses sections
 * that repeat back to back. value is public and mutable, so a later write changes every behaviour
 * that reads it.
 */
package ads.ui;

import ads.bridge.Applicable;
import ads.bridge.Counted;
import ads.bridge.Deduplicable;
import ads.bridge.LevelSetter;
import ads.bridge.SizeSetter;
import ads.bridge.Tagged;
import ads.bridge.ValueSetter;

import callbacks.Callback;

import java.util.HashMap;
import java.util.Map;

import sink.CountSink;

/** Multi-purpose implementation whose behaviour is selected by {@code kind}. */
public class StackTraceDeduper implements Applicable, Counted, Deduplicable, Tagged, Callback {
  /**
   * Behaviour selector fixed at construction; applyTo, dedupe and toString each switch on it, and
   * unlisted codes fall to their default branches.
   */
  public final int kind;

  public int value;

  /**
   * Every branch assigns the same value, so value equals the argument for any kind.
   */
  public StackTraceDeduper(int value, int kind) {
    this.kind = kind;
    switch (kind) {
      case 2:
        this.value = value;
        break;
      case 3:
        this.value = value;
        break;
      case 5:
        this.value = value;
        break;
      case 8:
        this.value = value;
        break;
      case 11:
        this.value = value;
        break;
      case 12:
        this.value = value;
        break;
      case 13:
        this.value = value;
        break;
      case 14:
        this.value = value;
        break;
      default:
        this.value = value;
        break;
    }
  }

  /**
   * Copy constructor: keeps only the source's value and sets kind to 10, which applyTo treats as
   * the LevelSetter default and dedupe as recursion collapsing.
   */
  public StackTraceDeduper(StackTraceDeduper o) {
    this.kind = 10;
    value = o.value;
  }

  /**
   * Only kind 9 gets a preset value of 2; any other kind leaves value at the int default 0.
   */
  public StackTraceDeduper(int kind) {
    this.kind = kind;
    switch (kind) {
      case 9:
        value = 2;
        break;
      default:
        break;
    }
  }

  /**
   * The destination must implement the type matching kind, or the cast throws ClassCastException;
   * kinds 3 and 6 both target CountSink, and every unlisted kind, including 10, uses LevelSetter.
   */
  @Override
  public void applyTo(Object destination) {
    switch (kind) {
      case 4:
        ((ValueSetter) destination).setValue(value);
        break;
      case 6:
        ((CountSink) destination).setValue(value);
        break;
      case 7:
        ((SizeSetter) destination).setSize(value);
        break;
      case 3:
        ((CountSink) destination).setValue(value);
        break;
      default:
        ((LevelSetter) destination).setLevel(value);
        break;
    }
  }

  /**
   * Both branches box value into an Integer, so the result is the same for every kind.
   */
  @Override
  public Object getValue() {
    switch (kind) {
      case 11:
        return value;
      default:
        return value;
    }
  }

  @Override
  public StackTraceElement[] dedupe(StackTraceElement[] trace) {
    switch (kind) {
      case 13:
        // Example: value 5 and a 10-frame trace give numEnd 2 and numBeg 3, so frames 0-2 and 8-9
        // survive; a trace no longer than value comes back as the same array.
        if (trace.length > value) { // Keep the first and last frames, dropping the middle
          int numEnd = value / 2;
          int numBeg = value - numEnd;
          StackTraceElement[] newStack = new StackTraceElement[value];
          System.arraycopy(trace, 0, newStack, 0, numBeg);
          System.arraycopy(trace, trace.length - numEnd, newStack, numBeg, numEnd);
          trace = newStack;
        }
        return trace;
      default:
        // A repeat is found by looking up a frame's previous index and checking that the frames
        // between there and here recur right after; a maxRecurs below 1 behaves like 1.
        int maxRecurs = value;
        // Counts the copies of the current section already kept in a row, reset to 1 whenever a
        // frame is kept the normal way.
        int pullDistance = 1;
        // Maps each frame to the iteration index where it was last seen, relying on
        // StackTraceElement equality and hashing.
        Map<StackTraceElement, Integer> tempMap = new HashMap<>();
        StackTraceElement[] newStack = new StackTraceElement[trace.length];
        int newIndex = 0;
        for (int traceIndex = 0; traceIndex < trace.length; traceIndex++) {
          int currentIndex = traceIndex;
          StackTraceElement element = trace[traceIndex];
          Integer item = tempMap.get(element);
          boolean discard = false;
          if (item != null) { // Shared element
            int prevTraceIndex = item;
            int sectionLength = traceIndex - prevTraceIndex;
            discard = false;
            // The section is only compared when a full copy of it fits before the end of the
            // trace; otherwise the frame is kept.
            if (traceIndex + sectionLength <= trace.length) { // There's enough space to check
              discard = true;
              for (int checkIndex1 = prevTraceIndex, checkIndex2 = traceIndex;
                  checkIndex1 < prevTraceIndex + sectionLength;
                  checkIndex1++, checkIndex2++) {
                StackTraceElement elem1 = trace[checkIndex1];
                StackTraceElement elem2 = trace[checkIndex2];
                if (!elem1.equals(elem2)) {
                  discard = false;
                  break;
                }
              }
            }
            // Repeated section: keep it only while fewer than maxRecurs copies are in a row
            if (discard) {
              // Example: A B A B A B C with maxRecurs 2 keeps A B, copies the second A B, then
              // skips the third, giving A B A B C.
              int newLength = traceIndex - item;
              if (pullDistance < maxRecurs) {
                System.arraycopy(trace, traceIndex, newStack, newIndex, newLength);
                newIndex += newLength;
                pullDistance += 1;
              }
              // Jumps past the section; the loop increment supplies the last step.
              traceIndex += newLength - 1;
            }
          }
          if (!discard) {
            pullDistance = 1;
            newStack[newIndex] = trace[traceIndex];
            newIndex++;
          }
          // Stores the index the iteration started at, so after a skip the entry points at the
          // start of the section just passed and the next identical section chains onto it.
          tempMap.put(element, currentIndex);
        }
        StackTraceElement[] finalStack = new StackTraceElement[newIndex];
        System.arraycopy(newStack, 0, finalStack, 0, newIndex);
        // Returns the original array when nothing was removed.
        return newIndex < trace.length ? finalStack : trace;
    }
  }

  /** Renders the four bytes of {@code value} as four characters, high byte first. */
  public static String toTag(int value) {
    // Example: 0x41424344 gives "ABCD"; every char lies in 0-255 because each byte is masked.
    return new StringBuilder(4)
        .append((char) (value >> 24 & 0xff))
        .append((char) (value >> 16 & 0xff))
        .append((char) (value >> 8 & 0xff))
        .append((char) (value & 0xff))
        .toString();
  }

  /**
   * The mask drops sign extension from the shift, so a negative input such as -1 gives 255 rather
   * than -1.
   */
  public static int extractTopByte(int aByte) {
    return 0xFF & (aByte >> 24);
  }

  @Override
  public String toString() {
    // Only kind 1 renders value as a tag; other kinds use the default Object string.
    switch (kind) {
      case 1:
        return toTag(value);
      default:
        return super.toString();
    }
  }
}
