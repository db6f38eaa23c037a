/*
 * Builds the message texts for the syntax errors of a clause, one static method per error. Most
 * take no arguments and return a fixed string. The two declaration checks splice the offending
 * words into the text. None of them logs or throws; the caller decides where the text goes.
 */
package sqlj.mesg;

/** The messages of the syntax errors that the clause parser reports. */
public class SyntaxErrors {
  /**
   * Example: badClassAttributes("public", "private") gives "a declaration cannot be both public
   * and private".
   */
  public static String badClassAttributes(String attribute, String other) {
    return "a declaration cannot be both " + attribute + " and " + other;
  }

  /**
   * The first argument is put in as given, so a caller can pass several modifiers already joined,
   * with the last one apart.
   */
  public static String badAccessModifiers(String modifiers, String last) {
    return "a declaration takes at most one of " + modifiers + " and " + last;
  }

  public static String duplicateModifiers() {
    return "a modifier is repeated in the declaration";
  }

  /**
   * A host expression is accepted only in these two forms, a variable or a parenthesized
   * expression.
   */
  public static String badBindExpression() {
    return "a host expression must be a Java variable or a parenthesized Java expression";
  }

  /**
   * Covers both an empty SQL clause and one that cannot be read.
   */
  public static String badSQLString() {
    return "the SQL clause is empty or malformed";
  }

  public static String badIteratorDeclaration() {
    return "the declaration is malformed";
  }

  public static String missingEqualSign() {
    return "missing \"=\" between the target and the SQL clause";
  }

  public static String missingSemicolon() {
    return "missing \";\"";
  }

  public static String missingColon() {
    return "missing \":\"";
  }

  public static String missingComma() {
    return "missing \",\"";
  }

  public static String missingDot() {
    return "missing \".\"";
  }

  public static String missingParenthesis() {
    return "missing \"(\"";
  }

  /**
   * The "unbalanced" texts name the closing character that is missing. The matching "missing"
   * texts name the opening one.
   */
  public static String unbalancedParenthesis() {
    return "missing \")\"";
  }

  public static String missingSquareBracket() {
    return "missing \"[\"";
  }

  public static String unbalancedSquareBrackets() {
    return "missing \"]\"";
  }

  public static String missingCurlyBrace() {
    return "missing \"{\"";
  }

  public static String unbalancedCurlyBraces() {
    return "missing \"}\"";
  }
}
