package sqlj.syntax;

import java.util.Vector;

import sqlj.util.Parselet;

/** The INTO list of a SELECT or FETCH: the variables that take the row, in order. */
public class IntoBindExpr {
  private final Vector<Parselet> parselets = new Vector<>();

  public void addParselet(Parselet parselet) {
    parselets.addElement(parselet);
  }

  public String toString() {
    return Elem.join(parselets);
  }
}
