/*
 * Gives each token kind a number, and tokenImage gives each kind its display text. The token
 * manager depends on these numbers keeping their order: it searches kinds by range and reads
 * tokenImage by kind.
 */
package sqlj.syntax;

/** The token kinds of the clause parser, and how each is shown in a message. */
public interface SqljParserConstants {
  int EOF = 0;
  /**
   * Kinds 1 to 3 are never handed back by getNextToken. They are skipped on the Java side, or
   * chained as special tokens in SQL.
   */
  int WHITE_SPACE = 1, SINGLE_LINE_COMMENT = 2, MULTI_LINE_COMMENT = 3;
  int SQL_STRING = 11, SQL_IDENTIFIER = 12;
  int CONTEXT = 13;
  /**
   * The range INTO to RELATIVE marks SQL keywords, matched ignoring case, only in SQL. The other
   * words from CONTEXT to WHILE are Java keywords, matched in exact case.
   */
  int INTO = 16, SELECT = 20, FETCH = 21, RELATIVE = 28;
  int WHILE = 78;
  int INTEGER_LITERAL = 79, FLOATING_POINT_LITERAL = 83;
  int IDENTIFIER = 87, SQL_WORD = 90;
  /**
   * LBRACE to REM bounds the single-character punctuation kinds. Each one is found by comparing
   * the quoted character with tokenImage.
   */
  int LBRACE = 95, REM = 118;
  /**
   * The kind given to any character that no other rule matches.
   */
  int OTHER = 120;

  /**
   * The index is the kind: tokenImage[20] is "\"SELECT\"". Keywords and punctuation are stored
   * inside quote characters, which is why the token manager quotes what it reads before comparing.
   */
  String[] tokenImage = {
    "<EOF>", "<WHITE_SPACE>", "<SINGLE_LINE_COMMENT>", "<MULTI_LINE_COMMENT>",
    "<UNUSED>", "<UNUSED>", "<UNUSED>", "<UNUSED>", "<UNUSED>", "<UNUSED>", "<UNUSED>",
    "<SQL_STRING>", "<SQL_IDENTIFIER>",
    "\"context\"", "\"iterator\"", "\"with\"",
    "\"INTO\"", "\"IN\"", "\"OUT\"", "\"INOUT\"", "\"SELECT\"", "\"FETCH\"", "\"FROM\"",
    "\"NEXT\"", "\"PRIOR\"", "\"FIRST\"", "\"LAST\"", "\"ABSOLUTE\"", "\"RELATIVE\"",
    "\"abstract\"", "\"boolean\"", "\"break\"", "\"byte\"", "\"case\"", "\"catch\"",
    "\"char\"", "\"class\"", "\"const\"", "\"continue\"", "\"default\"", "\"do\"",
    "\"double\"", "\"else\"", "\"extends\"", "\"false\"", "\"final\"", "\"finally\"",
    "\"float\"", "\"for\"", "\"goto\"", "\"if\"", "\"implements\"", "\"import\"",
    "\"instanceof\"", "\"int\"", "\"interface\"", "\"long\"", "\"native\"", "\"new\"",
    "\"null\"", "\"package\"", "\"private\"", "\"protected\"", "\"public\"", "\"return\"",
    "\"short\"", "\"static\"", "\"super\"", "\"switch\"", "\"synchronized\"", "\"this\"",
    "\"throw\"", "\"throws\"", "\"transient\"", "\"true\"", "\"try\"", "\"void\"",
    "\"volatile\"", "\"while\"",
    "<INTEGER_LITERAL>", "<UNUSED>", "<UNUSED>", "<UNUSED>", "<FLOATING_POINT_LITERAL>",
    "<UNUSED>", "<UNUSED>", "<UNUSED>", "<IDENTIFIER>", "<UNUSED>", "<UNUSED>", "<SQL_WORD>",
    "<UNUSED>", "<UNUSED>", "<UNUSED>", "<UNUSED>",
    "\"{\"", "\"}\"", "\":\"", "\"[\"", "\"]\"", "\"(\"", "\")\"", "\";\"", "\",\"", "\".\"",
    "\"=\"", "\">\"", "\"<\"", "\"!\"", "\"?\"", "\"@\"", "\"+\"", "\"-\"", "\"*\"", "\"/\"",
    "\"&\"", "\"|\"", "\"^\"", "\"%\"",
    "<UNUSED>", "<OTHER>",
  };
}
