package sqlj.util.io;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;

/**
 * The characters of one source, shared by the token manager and the
 * Java-expression reader: it reads them one at a time, backs up over any
 * number already read, and knows the line and column (1-based) of each.
 */
public class CharStream {
  private final String text;
  private final int[] lines, columns;   // the position of each character, and of the end
  private int next;                      // index of the next character to read
  private int tokenBegin;

  public CharStream(Reader reader) throws IOException {
    StringWriter all = new StringWriter();
    reader.transferTo(all);
    text = all.toString();
    lines = new int[text.length() + 1];
    columns = new int[text.length() + 1];
    int line = 1, column = 1;
    for (int i = 0; i <= text.length(); i++) {
      lines[i] = line;
      columns[i] = column++;
      if (i < text.length() && text.charAt(i) == '\n') {
        line++;
        column = 1;
      }
    }
  }

  /** The next character, or -1 at the end of input, which is not read past. */
  public int readChar() {
    return next < text.length() ? text.charAt(next++) : -1;
  }

  public void backup(int amount) {
    next -= amount;
  }

  /** Marks the next character as the start of a token. */
  public void beginToken() {
    tokenBegin = next;
  }

  /** The characters read since beginToken(). */
  public String getImage() {
    return text.substring(tokenBegin, next);
  }

  public int getBeginLine() {
    return lines[tokenBegin];
  }

  public int getBeginColumn() {
    return columns[tokenBegin];
  }

  public int getEndLine() {
    return lines[Math.max(tokenBegin, next - 1)];
  }

  public int getEndColumn() {
    return columns[Math.max(tokenBegin, next - 1)];
  }
}
