/*
 * Iterator declaration whose columns are kept as rendered strings in the order added. Named and
 * positional columns may be mixed.
 */
package sqlj.syntax;

import java.util.Vector;

import sqlj.util.io.ErrorLogger;

/** An iterator declaration, with its named or positional columns in order. */
public class CursorElem extends ClassElem {
  private final Vector<String> columns = new Vector<>();

  public CursorElem(ErrorLogger errorLogger, int modifiers, String name, Vector<?> implementsList) {
    super(errorLogger, "iterator", modifiers, name, implementsList);
  }

  /**
   * A named column is stored as "type name", e.g. "int id".
   */
  public void addColumn(String name, Type type) {
    columns.addElement(type + " " + name);
  }

  public void addColumn(Type type) {
    columns.addElement(type.toString());
  }

  public String toString() {
    // The parentheses are always printed, so an iterator with no columns ends in " ()".
    return super.toString() + " (" + join(columns) + ")";
  }
}
