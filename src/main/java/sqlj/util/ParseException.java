package sqlj.util;

/** A Java expression of a clause that JavaParser cannot read. */
public class ParseException extends Exception {
  public ParseException(String message) {
    super(message);
  }
}
