/*
 * Holds one declaration clause and prints it back as source-like text. Subclasses supply the
 * keyword and add their own parts after the text built here. With-entries are added one at a time
 * after construction, in the order the caller adds them.
 */
package sqlj.syntax;

import java.lang.reflect.Modifier;
import java.util.Vector;

import sqlj.util.Parselet;
import sqlj.util.io.ErrorLogger;

/** A declaration: [modifiers] keyword Name [implements ...] [with (...)]. */
public abstract class ClassElem extends Elem {
  private final String keyword;
  private final int modifiers;
  private final String name;
  /**
   * Elements are printed through String.valueOf, so any element type is shown by its own toString.
   */
  private final Vector<?> implementsList;
  private final Vector<String> withEntries = new Vector<>();

  protected ClassElem(ErrorLogger errorLogger, String keyword, int modifiers, String name,
                      Vector<?> implementsList) {
    super(errorLogger);
    this.keyword = keyword;
    this.modifiers = modifiers;
    this.name = name;
    this.implementsList = implementsList;
  }

  /**
   * Stored already rendered as "name = value", so later changes to the Parselet are not reflected.
   */
  public void addWithEntry(String name, Parselet value) {
    withEntries.addElement(name + " = " + value);
  }

  /** The declaration as parsed, modifiers named as java.lang.reflect.Modifier names them. */
  public String toString() {
    // Example: modifiers PUBLIC|STATIC, keyword "context", name Ctx, one interface A and entry x =
    // 1 gives "public static context Ctx implements A with (x = 1)".
    return (modifiers == 0 ? "" : Modifier.toString(modifiers) + " ") + keyword + " " + name
        + (implementsList.isEmpty() ? "" : " implements " + join(implementsList))
        + (withEntries.isEmpty() ? "" : " with (" + join(withEntries) + ")");
  }
}
