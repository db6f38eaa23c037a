package sqlj.syntax;

/** One token: its kind, the characters it was read from and where they stand. */
public class Token {
  public int kind;
  public String image;
  public int beginLine, beginColumn, endLine, endColumn;

  /** The next token, once it has been read. */
  public Token next;

  /** The last whitespace or comment before this token in SQL; each links to the one before it. */
  public Token specialToken;
}
