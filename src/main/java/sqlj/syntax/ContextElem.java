/*
 * Connection context declaration, printed like "public context Ctx" with no column list.
 */
package sqlj.syntax;

import java.util.Vector;

import sqlj.util.io.ErrorLogger;

/** A connection context declaration. */
public class ContextElem extends ClassElem {
  public ContextElem(ErrorLogger errorLogger, int modifiers, String name, Vector<?> implementsList) {
    super(errorLogger, "context", modifiers, name, implementsList);
  }
}
