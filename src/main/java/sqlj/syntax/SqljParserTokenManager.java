package sqlj.syntax;

import sqlj.util.io.CharStream;

/**
 * Reads the tokens of a clause from a CharStream, in two lexical states:
 * the Java side from the start, and SQL from the first '{' on. It keeps no
 * characters of its own, so that the stream can be backed up over a token
 * and the same token read again.
 */
public class SqljParserTokenManager implements SqljParserConstants {
  private CharStream input;
  private boolean inSql;

  public SqljParserTokenManager(CharStream stream) {
    input = stream;
  }

  public void ReInit(CharStream stream) {
    input = stream;
    inSql = false;
  }

  /**
   * The next token. Whitespace and comments are skipped on the Java side;
   * in SQL they are hung on the next token's specialToken chain.
   */
  public Token getNextToken() {
    Token special = null;
    while (true) {
      input.beginToken();
      Token t = new Token();
      t.kind = readKind();
      t.image = input.getImage();
      t.beginLine = input.getBeginLine();
      t.beginColumn = input.getBeginColumn();
      t.endLine = input.getEndLine();
      t.endColumn = input.getEndColumn();
      if (t.kind == EOF || t.kind > MULTI_LINE_COMMENT) {
        t.specialToken = special;
        return t;
      }
      if (inSql) {
        t.specialToken = special;
        special = t;
      }
    }
  }

  private int readKind() {
    int c = input.readChar();
    if (c < 0) return EOF;
    if (Character.isWhitespace(c)) {
      while (Character.isWhitespace(c = input.readChar()))
        ;
      unread(c);
      return WHITE_SPACE;
    }
    char lineComment = inSql ? '-' : '/';
    if (c == lineComment && accept(lineComment)) {
      while ((c = input.readChar()) >= 0 && c != '\n')
        ;
      unread(c);
      return SINGLE_LINE_COMMENT;
    }
    if (c == '/' && accept('*')) {
      for (int last = 0; (c = input.readChar()) >= 0 && !(last == '*' && c == '/'); last = c)
        ;
      return MULTI_LINE_COMMENT;
    }
    if (inSql && (c == '\'' || c == '"')) {
      // a doubled quote stands for itself
      for (int d = input.readChar(); d >= 0 && (d != c || accept((char) c)); d = input.readChar())
        ;
      return c == '\'' ? SQL_STRING : SQL_IDENTIFIER;
    }
    if (c >= '0' && c <= '9') {
      digits();
      if (!accept('.')) return INTEGER_LITERAL;
      digits();
      return FLOATING_POINT_LITERAL;
    }
    if (inSql ? isSqlWordPart(c) : Character.isJavaIdentifierStart(c)) {
      while (inSql ? isSqlWordPart(c = input.readChar()) : Character.isJavaIdentifierPart(c = input.readChar()))
        ;
      unread(c);
      return wordKind("\"" + input.getImage() + "\"");
    }
    if (c == '{') inSql = true;   // entered, never toggled: '{' may be read again after a back-up
    String quoted = "\"" + (char) c + "\"";
    for (int kind = LBRACE; kind <= REM; kind++) {
      if (tokenImage[kind].equals(quoted)) return kind;
    }
    return OTHER;
  }

  // SQL keywords in any case, else an SQL word; Java keywords exact-case, else an identifier
  private int wordKind(String quoted) {
    for (int kind = CONTEXT; kind <= WHILE; kind++) {
      boolean sqlKeyword = kind >= INTO && kind <= RELATIVE;
      if (inSql ? sqlKeyword && tokenImage[kind].equalsIgnoreCase(quoted)
                : !sqlKeyword && tokenImage[kind].equals(quoted)) return kind;
    }
    return inSql ? SQL_WORD : IDENTIFIER;
  }

  private static boolean isSqlWordPart(int c) {
    return c >= 0 && (Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#');
  }

  private void digits() {
    int c;
    while ((c = input.readChar()) >= '0' && c <= '9')
      ;
    unread(c);
  }

  private boolean accept(char expected) {
    int c = input.readChar();
    if (c == expected) return true;
    unread(c);
    return false;
  }

  private void unread(int c) {
    if (c >= 0) input.backup(1);
  }
}
