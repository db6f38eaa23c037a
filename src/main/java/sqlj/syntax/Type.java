package sqlj.syntax;

/** The Java type of an iterator column. */
public class Type {
  private final String name;

  public Type(String name) {
    this.name = name;
  }

  /** The same type with one more []. */
  public Type newArrayType() {
    return new Type(name + "[]");
  }

  public String toString() {
    return name;
  }
}
