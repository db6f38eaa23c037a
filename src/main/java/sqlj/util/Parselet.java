package sqlj.util;

/** A Java expression of a clause: its source text and where it began. */
public class Parselet {
  public final String text;
  public final int line, column;

  public Parselet(String text, int line, int column) {
    this.text = text;
    this.line = line;
    this.column = column;
  }

  public String toString() {
    return text;
  }
}
