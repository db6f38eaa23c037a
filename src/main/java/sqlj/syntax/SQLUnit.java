package sqlj.syntax;

import java.util.Vector;

/**
 * The SQL of an executable clause: its text as written, with '?' for each
 * host expression and without the INTO list of a SELECT or FETCH; the binds
 * in order; the INTO list; the fetch orientation and its value.
 */
public class SQLUnit {
  public static final int FETCH_NEXT = 1, FETCH_PRIOR = 2, FETCH_FIRST = 3, FETCH_LAST = 4,
                          FETCH_ABSOLUTE = 5, FETCH_RELATIVE = 6;
  private static final String[] FETCH_NAMES = {"", "NEXT", "PRIOR", "FIRST", "LAST", "ABSOLUTE", "RELATIVE"};

  private final int firstKind;
  private final StringBuilder text = new StringBuilder();
  private final Vector<DirectBindExpr> binds = new Vector<>();
  private IntoBindExpr into;
  private int fetchOrientation;
  private String fetchOrientationValue;

  /** The empty unit, for an SQL string that cannot be read. */
  public SQLUnit() {
    firstKind = SqljParserConstants.EOF;
  }

  public SQLUnit(Token first) {
    firstKind = first.kind;
  }

  public boolean isSelectStatement() {
    return firstKind == SqljParserConstants.SELECT;
  }

  public boolean isFetchKeywordFound() {
    return firstKind == SqljParserConstants.FETCH;
  }

  /** A SELECT or a FETCH: its INTO list takes a row. */
  public boolean isFetchStatement() {
    return isSelectStatement() || isFetchKeywordFound();
  }

  /** Appends the token's special tokens, then its image. */
  public void addToken(Token t) {
    if (t == null) return;
    addToken(t.specialToken);
    text.append(t.image);
  }

  /** Puts '?' in place of the host expression that follows the colon. */
  public void addQuestionMark(Token colon) {
    addToken(colon.specialToken);
    text.append('?');
  }

  public void addBindExpr(DirectBindExpr bind) {
    binds.addElement(bind);
  }

  public void addIntoBindExpr(Token into, IntoBindExpr list) {
    this.into = list;
  }

  public void setFetchOrientation(int orientation) {
    fetchOrientation = orientation;
  }

  public void setFetchOrientationValue(String value) {
    fetchOrientationValue = value;
  }

  public String toString() {
    StringBuilder s = new StringBuilder("sql: ").append(text.toString().trim());
    if (!binds.isEmpty()) s.append("\nbinds: ").append(Elem.join(binds));
    if (into != null) s.append("\ninto: ").append(into);
    if (fetchOrientation != 0) s.append("\nfetch: ").append(FETCH_NAMES[fetchOrientation]);
    if (fetchOrientationValue != null) s.append(' ').append(fetchOrientationValue);
    return s.toString();
  }
}
