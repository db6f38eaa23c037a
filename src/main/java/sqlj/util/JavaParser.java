package sqlj.util;

import sqlj.util.io.CharStream;

/**
 * Reads the Java expressions of a clause straight from the stream that the
 * token manager reads: it starts where the next token would start and leaves
 * the stream just after the expression, the character that ends it backed up.
 * On an error the stream is backed up to where the expression would begin.
 */
public class JavaParser {

  /** A Java expression up to a ',' ')' ']' '}' or ';' outside brackets and literals. */
  public Parselet parseExpression(ParseContext context) throws ParseException {
    CharStream in = begin(context);
    return end(in, scanExpression(in), "a Java expression");
  }

  /** A Java variable after a ':'. */
  public Parselet parseBindVariable(ParseContext context) throws ParseException {
    return parseVariable(context);
  }

  /** A Java variable assigned the result of a clause. */
  public Parselet parseLeftHandSide(ParseContext context) throws ParseException {
    return parseVariable(context);
  }

  // an identifier, then any number of .name or [expression] with nothing between
  private static Parselet parseVariable(ParseContext context) throws ParseException {
    CharStream in = begin(context);
    boolean valid = identifier(in);
    while (valid) {
      int c = in.readChar();
      if (c == '.') {
        valid = identifier(in);
      } else if (c == '[') {
        valid = scanExpression(in) && in.readChar() == ']';
      } else {
        if (c >= 0) in.backup(1);
        break;
      }
    }
    return end(in, valid, "a Java variable");
  }

  private static CharStream begin(ParseContext context) {
    CharStream in = context.getCharStream();
    int c;
    while (Character.isWhitespace(c = in.readChar()))
      ;
    if (c >= 0) in.backup(1);
    in.beginToken();
    return in;
  }

  private static Parselet end(CharStream in, boolean valid, String what) throws ParseException {
    String image = in.getImage();
    if (!valid || image.isBlank()) {
      in.backup(image.length());
      throw new ParseException("expected " + what + " at line " + in.getBeginLine()
                               + ", column " + in.getBeginColumn());
    }
    return new Parselet(image.trim(), in.getBeginLine(), in.getBeginColumn());
  }

  private static boolean identifier(CharStream in) {
    int c = in.readChar();
    if (!Character.isJavaIdentifierStart(c)) return false;
    while (Character.isJavaIdentifierPart(c = in.readChar()))
      ;
    if (c >= 0) in.backup(1);
    return true;
  }

  // reads up to the character that ends the expression and backs it up;
  // false where the brackets do not balance
  private static boolean scanExpression(CharStream in) {
    int depth = 0;
    for (int c = in.readChar(); c >= 0; c = in.readChar()) {
      if (c == '"' || c == '\'') {
        for (int d = in.readChar(); d >= 0 && d != c; d = in.readChar())
          if (d == '\\') in.readChar();
      } else if (c == '(' || c == '[' || c == '{') {
        depth++;
      } else if (depth > 0 && (c == ')' || c == ']' || c == '}')) {
        depth--;
      } else if (depth == 0 && ",)]};".indexOf(c) >= 0) {
        in.backup(1);
        return true;
      }
    }
    return depth == 0;
  }
}
