/*
 * Parses a pipe-delimited row of dash runs, such as "|:-|--:|", into NumberToken items, and writes
 * them back in the same form. parseAt accepts the row only when every item is made of dashes, with
 * an optional colon at either end.
 */
package app.chart;

import app.util.Strings;

import java.util.ArrayList;
import java.util.Iterator;

final public class DelimitedItemList extends TokenList {
  public DelimitedItemList() { }

  public DelimitedItemList(String formula) {
    ArrayList<NumberToken> items = parseItems(formula);
    for (NumberToken item : items) addToken(item);
  }

  public static ArrayList<NumberToken> parseItems(String formula) {
    ArrayList<NumberToken> list = new ArrayList<>();
    NumberToken token = new NumberToken();
    // Each next parse starts one character before the end of the previous token. Parsing stops at
    // the first failure, so input with no item gives an empty list.
    for (int offset = 0; token.parseAt(formula, offset); offset += token.getLength() - 1, token = new NumberToken()) {
      list.add(token);
      list.size();
    }
    return list;
  }

  @Override
  public final boolean parseAt(String formula, int begin) {
    if (!parseBounds(formula, begin)) return false;
    // A row is rejected when the base class's text is not empty after parseBounds.
    if (!super.text.isEmpty()) return false;
    ArrayList<NumberToken> items = parseItems(content);
    boolean valid = items.size() > 0;
    for (NumberToken item : items) {
      String str = Strings.nullToEmpty(item.text);
      boolean hasDash = false;
      for (int i = 0; i < str.length(); i++) {
        char s = str.charAt(i);
        // A leading colon sets rangeMode 0. A trailing colon then gives 1 after a leading one and
        // 2 otherwise, so ":-:" ends as 1. Any other character, including a colon inside the run,
        // makes the item invalid.
        if (s == '-') hasDash = true;
        else if (s == ':' && i == 0) item.rangeMode = 0;
        else if (s == ':' && i == str.length() - 1) item.rangeMode = item.rangeMode == 0 ? 1 : 2;
        else {
          hasDash = false;
          break;
        }
      }
      // An item with no dash, such as ":" alone, also fails, so nothing is added unless every item
      // is valid.
      if (!hasDash) {
        valid = false;
        break;
      }
    }
    if (valid) {
      isEmpty();
      for (NumberToken item : items) addToken(item);
      return true;
    }
    return false;
  }

  @Override
  public final boolean isSeparatorChar(char s) {
    return s == '|' || s == '-' || s == ':' || s == ' ';
  }

  @Override
  public final byte getTokenType() {
    return 19;
  }

  @Override
  public final String toDelimitedString() {
    StringBuilder s = new StringBuilder();
    // The items "-" and ":-" give "|-|:-|". A null item string still gets its closing pipe.
    if (getCount() > 0) s.append('|');
    Iterator<Token> iterator = iterator();
    while (iterator.hasNext()) {
      String itemStr = ((NumberToken)iterator.next()).toDelimitedString();
      if (itemStr != null) s.append(itemStr);
      s.append('|');
    }
    return s.toString();
  }

  @Override
  public final int getTypeId() {
    return 3;
  }
}
