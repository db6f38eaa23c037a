/*
 * Parses one SQLJ clause from the token stream into an Elem. A clause is either a declaration
 * (class modifiers, an implements list, an optional with list and, for the kind-14 form, an
 * accessor list) or an executable clause whose brace-enclosed tokens are collected into an
 * SQLUnit, with host variables, INTO variables and fetch orientation recorded on the unit. Java
 * expressions inside a clause are handed to the JavaParser from the subclass, which shares the
 * ParseContext and its char stream; this is why peekToken rewinds that stream. Errors go to the
 * context's ErrorLogger: punctuation helpers log and continue, while the SQL-body and declaration
 * rules catch ParseException, skip ahead and return an empty or partial element. The lower half is
 * the parsing engine: a one-token cache (jj_ntk), bounded syntactic lookahead (jj_2_*, jj_3*), and
 * per-choice-point generation stamps that generateParseException turns into the list of expected
 * tokens.
 */
package sqlj.syntax;

import java.lang.reflect.Modifier;
import java.util.Enumeration;
import java.util.Vector;

import sqlj.framework.error.Info;
import sqlj.framework.error.JSError;
import sqlj.framework.error.Warning;
import sqlj.javac.ErrorConstants;
import sqlj.mesg.JavacErrors;
import sqlj.mesg.SyntaxErrors;
import sqlj.util.JavaParser;
import sqlj.util.ParseContext;
import sqlj.util.Parselet;
import sqlj.util.io.ErrorLogger;

/**
 * Abstract because getJavaParser and getParseContext come from a subclass. Every error report and
 * every call into the Java parser goes through getParseContext, so it must return a usable context
 * before startParser runs.
 */
public abstract class SqljParser implements ErrorConstants, SqljParserConstants {

  /**
   * Returns the next unconsumed token without consuming it, but has side effects. Any tokens
   * already lexed from that point on are discarded and their characters are pushed back into the
   * shared char stream. The next fetch therefore re-lexes them, and a Java parser reading the same
   * stream sees those characters again.
   */
  Token peekToken() {
    // Only warns: when lookingAhead is set, getToken reads from jj_scanpos rather than token, yet
    // the method still continues.
    if (lookingAhead)
      Warning(JavacErrors.get(49));
    
    int c;
    Token t = getToken(1);
    Token curr = t;
    // Sums the image lengths of the next token and of every queued token after it, counting a null
    // image as zero. Example: with queued tokens "a" and "bc", c becomes 3 and the stream is
    // backed up three characters.
    c = ((curr.image == null)? 0 : (curr.image.length()));
    while (curr.next != null) {
      curr = curr.next;
      c += ((curr.image == null)? 0 : (curr.image.length()));
    }
    // The backup must cover every queued token, because all of them are unlinked from token just
    // below and will be produced again from these characters.
    getParseContext().getCharStream().backup(c);
    // make sure that lookahead does not exceed the fixed limit of 1
    token.next = null; 
    return t;
  }

  /**
   * Logs and throws on an illegal modifier set, where the bits are java.lang.reflect.Modifier
   * flags. Example: FINAL|ABSTRACT fails the first switch. PUBLIC|STATIC passes both switches,
   * because STATIC is masked out of each test.
   */
  void CheckClassModifiers(int modifiers) throws ParseException {
    // final and abstract must not be combined
    switch (modifiers & (Modifier.FINAL | Modifier.ABSTRACT)) {
    case 0:
    case Modifier.FINAL:
    case Modifier.ABSTRACT:
      break;
    default:
      Error(SyntaxErrors.badClassAttributes("\"abstract\"", "\"final\""));
      throw new ParseException();
    }
    
    // at most one of public, private and protected
    switch (modifiers & (Modifier.PUBLIC | Modifier.PRIVATE | Modifier.PROTECTED)) {
    case 0:
    case Modifier.PUBLIC:
    case Modifier.PRIVATE:
    case Modifier.PROTECTED:
      break;
    default:
      Error(SyntaxErrors.badAccessModifiers
            ("\"private\", \"public\"", "\"protected\""));
      throw new ParseException();
    }
  }

  private ErrorLogger getErrorLogger() {
    return getParseContext().getErrorLogger();
  }
  
  // The common case, error position is the current token 
  // (one-token-beyond input)
  protected void Error(String message) {
    // Uses peekToken for the position, so the report points at the next unconsumed token. As a
    // side effect it also drops and re-lexes any queued lookahead.
    Error(message, peekToken().beginLine, peekToken().beginColumn);
  }
  
  // If the error position is not the current token.
  protected void Error(String message, int line, int column) {
    // Only this overload records a position; Warning and Info below log without one.
    getErrorLogger().addEntry(new JSError(message), line, column);
  }

  private void Warning(String message) {
    getErrorLogger().addEntry(new Warning(message));
  }
  
  private void Info(String message) {
    getErrorLogger().addEntry(new Info(message));
  }
  
  // The subclass must implement these two abstract methods to define methods 
  // for getting the corresponding objects from the enclosing class.
  abstract JavaParser getJavaParser();
  abstract ParseContext getParseContext();
  

  /**
   * Delegates to the JavaParser using the shared ParseContext. Failures from that parser, of type
   * sqlj.util.ParseException, are logged as badBindExpression and rethrown as this package's
   * ParseException, keeping the message.
   */
  private Parselet javaExpression(boolean leadingColonRequired)  throws ParseException {
    try {
      if (leadingColonRequired) {
        // Kind 100 is the token LParen consumes. A bracketed form is parsed as a full expression,
        // and RParen then expects the closing token. Anything else must parse as a bind variable.
        if (peekToken().kind == 100) {
          // parenthesized expression
          LParen();
          Parselet e = getJavaParser().parseExpression(getParseContext());
          RParen();
          return e;
        } else {
          return getJavaParser().parseBindVariable(getParseContext());
        }
      } else {
        return getJavaParser().parseExpression(getParseContext());
      }
    } catch (sqlj.util.ParseException e) {
      Error(SyntaxErrors.badBindExpression());
      throw new ParseException(e.getMessage());
    }
  }

  /**
   * Parses an assignment target through the Java parser, converting its failure in the same way as
   * javaExpression.
   */
  private Parselet javaAssignable() throws ParseException {
    try {
      return getJavaParser().parseLeftHandSide(getParseContext());
    } catch (sqlj.util.ParseException e) {
      Error(SyntaxErrors.badBindExpression());
      throw new ParseException(e.getMessage());
    }    
  }
  
  /**
   * Parses one SQLJ clause: either a declaration
   * ([modifiers] context/iterator ...) or an executable clause
   * [context-expression-list] [target =] { sql }.
   */
  public final Elem startParser() throws ParseException {
    Elem elem;
    Vector contexts = null;

    // Kinds 13 and 14 start ContextDecl and CursorDecl. The other six are the modifier kinds that
    // ClassModifiers accepts, so all eight cases lead into SqlDeclaration.
    switch (peekToken().kind) {
    case 13:
    case 14:
    case 29:
    case 45:
    case 61:
    case 62:
    case 63:
    case 66:
      elem = SqlDeclaration();
      break;
    // 98 is LBracket's kind. After the context list the case deliberately falls through, because a
    // statement or assignment must follow.
    case 98:
      contexts = ContextExprList();
      // fall through to the statement
    default:
      // 95 is LBrace's kind: a body starting right away means there is no assignment target.
      if (peekToken().kind == 95) {
        elem = SqlStatement(contexts);
      } else {
        Parselet p = javaAssignable();
        // 105 is ConsumeEqualSign's kind. When it is absent, the SQL body is still parsed so its
        // tokens are consumed and its errors logged. The resulting element is then dropped and
        // missingEqualSign is thrown.
        if (peekToken().kind != 105) {
          SqlStatement(contexts);
          throw new ParseException(SyntaxErrors.missingEqualSign());
        }
        ConsumeEqualSign();
        elem = SqlAssignment(contexts, p);
      }
      break;
    }

    return elem;
  }

    public final void ConsumeEqualSign() throws ParseException{
    jj_consume_token(105);
  }

  /**
   * Returns the context expressions in source order, with at least one element; "[a, b]" yields
   * two Parselets. LBracket only logs a missing bracket, so parsing goes on to the expression
   * either way.
   */
  public final Vector ContextExprList() throws ParseException {
  Vector contexts = new Vector();
    LBracket();
    contexts.addElement(javaExpression(false));
    MoreContextExprList(contexts);
    return contexts;
  }

    public final void MoreContextExprList(Vector contexts) throws ParseException {
    // Recurses once per comma. Kind 99 (RBracket) ends the list, kind 103 (Comma) continues it,
    // and any other token fails.
    switch (jj_ntk==-1?jj_ntk():jj_ntk) {
      case 99:{
        RBracket();
        break;
        }
      case 103:{
        Comma();
        contexts.addElement(javaExpression(false));
        MoreContextExprList(contexts);
        break;
        }
      default:
        // Stamping jj_la1[0] with the current generation lets generateParseException include this
        // choice point's expected kinds. jj_consume_token(-1) matches no token kind and throws
        // that detailed exception. The plain throw after it exists only for Java's flow analysis.
        jj_la1[0] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
    }
  }

  /**
   * Same as SqlStatement but also keeps the Java target, which was parsed before the equal sign.
   */
  public final Elem SqlAssignment(Vector contextExprList, Parselet target) throws ParseException {
    SQLUnit unit = StmtClause();
    return new ExecElem(getErrorLogger(), contextExprList, target, unit);
  }

  public final Elem SqlStatement(Vector contextExprList) throws ParseException {
    SQLUnit unit = StmtClause();
    return new ExecElem(getErrorLogger(), contextExprList, unit);
  }

  /**
   * Builds the modifier bit set and then dispatches on the declaration keyword. ClassModifiers
   * checks for duplicates and illegal combinations as each modifier is added, so an error stops at
   * the offending token.
   */
  public final Elem SqlDeclaration() throws ParseException {
    int modifiers = 0;

    // Loops while the next token is one of the six modifier kinds. Zero modifiers is allowed,
    // leaving the value 0.
    label_1:
    while (true) {
      switch (jj_ntk==-1?jj_ntk():jj_ntk) {
        case 29:
        case 45:
        case 61:
        case 62:
        case 63:
        case 66:{
          ;
          break;
          }
        default:
          jj_la1[1] = jj_gen;
          break label_1;
      }
      modifiers = ClassModifiers(modifiers);
    }
    Elem elem;
     // Only kinds 13 and 14 may follow the modifiers; anything else throws.
     switch (jj_ntk==-1?jj_ntk():jj_ntk) {
        case 13:{
          elem = ContextDecl(modifiers);
          break;
          }
        case 14:{
          elem = CursorDecl(modifiers);
          break;
          }
        default:
          jj_la1[2] = jj_gen;
          jj_consume_token(-1);
          throw new ParseException();
      }
       return elem;
  }

  /**
   * Nested curly brace block inside an SQL clause; its tokens are added
   * to the same unit.
   */
  public final void SqlClause(SQLUnit unit) throws ParseException {
    // Unlike StmtClause, a nested block adds both of its braces to the unit, so the collected SQL
    // keeps them.
    unit.addToken(LBrace());

    label_2:
    while (true) {
      // Each pass needs a nested block or an SQL string. An empty nested block, with its closing
      // brace right after the opening one, reaches the default branch and fails.
      switch (jj_ntk==-1?jj_ntk():jj_ntk) {
        case 95:{
          SqlClause(unit);
          break;
          }
        case 11:
        case 12:
        case 13:
        case 14:
        case 15:
        case 16:
        case 17:
        case 18:
        case 19:
        case 20:
        case 21:
        case 22:
        case 23:
        case 24:
        case 25:
        case 26:
        case 27:
        case 28:
        case 79:
        case 83:
        case 90:
        case 97:
        case 100:
        case 101:
        case 102:
        case 103:
        case 104:
        case 105:
        case 106:
        case 107:
        case 108:
        case 109:
        case 110:
        case 111:
        case 112:
        case 113:
        case 114:
        case 115:
        case 116:
        case 117:
        case 118:{
          SqlString(unit);
          break;
          }
        default:
          jj_la1[3] = jj_gen;
          jj_consume_token(-1);
          throw new ParseException();
      }
      // Continues while the next token could start another item. Anything else, normally RBrace's
      // kind 96, ends the loop without being consumed.
      switch (jj_ntk==-1?jj_ntk():jj_ntk) {
        case 11:
        case 12:
        case 13:
        case 14:
        case 15:
        case 16:
        case 17:
        case 18:
        case 19:
        case 20:
        case 21:
        case 22:
        case 23:
        case 24:
        case 25:
        case 26:
        case 27:
        case 28:
        case 79:
        case 83:
        case 90:
        case 95:
        case 97:
        case 100:
        case 101:
        case 102:
        case 103:
        case 104:
        case 105:
        case 106:
        case 107:
        case 108:
        case 109:
        case 110:
        case 111:
        case 112:
        case 113:
        case 114:
        case 115:
        case 116:
        case 117:
        case 118:{
          ;
          break;
          }
        default:
          jj_la1[4] = jj_gen;
          break label_2;
      }
    }
    unit.addToken(RBrace());
  }

  public final SQLUnit StmtClause() throws ParseException {
    try {

      Token curToken;
      // The outer opening brace is consumed but not added to the unit. The unit is seeded with the
      // first token inside the brace.
      LBrace();
      // peekToken here rewinds the stream past the brace, so the tokens that follow are re-lexed
      // before the loop reads them.
      SQLUnit unit = new SQLUnit(peekToken());

      label_3:
      while (true) {
        switch (jj_ntk==-1?jj_ntk():jj_ntk) {
          case 95:{
            SqlClause(unit);
            break;
            }
          case 11:
          case 12:
          case 13:
          case 14:
          case 15:
          case 16:
          case 17:
          case 18:
          case 19:
          case 20:
          case 21:
          case 22:
          case 23:
          case 24:
          case 25:
          case 26:
          case 27:
          case 28:
          case 79:
          case 83:
          case 90:
          case 97:
          case 100:
          case 101:
          case 102:
          case 103:
          case 104:
          case 105:
          case 106:
          case 107:
          case 108:
          case 109:
          case 110:
          case 111:
          case 112:
          case 113:
          case 114:
          case 115:
          case 116:
          case 117:
          case 118:{
            SqlString(unit);
            break;
            }
          default:
            jj_la1[5] = jj_gen;
            jj_consume_token(-1);
            throw new ParseException();
        }
        // This set is the first switch's set plus kind 95, so nested blocks and SQL strings may
        // alternate in any order.
        switch (jj_ntk==-1?jj_ntk():jj_ntk) {
          case 11:
          case 12:
          case 13:
          case 14:
          case 15:
          case 16:
          case 17:
          case 18:
          case 19:
          case 20:
          case 21:
          case 22:
          case 23:
          case 24:
          case 25:
          case 26:
          case 27:
          case 28:
          case 79:
          case 83:
          case 90:
          case 95:
          case 97:
          case 100:
          case 101:
          case 102:
          case 103:
          case 104:
          case 105:
          case 106:
          case 107:
          case 108:
          case 109:
          case 110:
          case 111:
          case 112:
          case 113:
          case 114:
          case 115:
          case 116:
          case 117:
          case 118:{
            ;
            break;
            }
          default:
            jj_la1[6] = jj_gen;
            break label_3;
        }
      }
      // RBrace returns null when the closing token was missing, after logging and skipping.
      // Otherwise only that token's specialToken is added to the unit, never the brace itself.
      curToken = RBrace();
      if(curToken != null)
        unit.addToken(curToken.specialToken);
      
      return unit;
    } catch (ParseException e) {
      int[] coordinate = skipto(102);
      Error(SyntaxErrors.badSQLString(), coordinate[0], coordinate[1] );
      return new SQLUnit(); //return something for future chance of parsing
    }
  }

  /**
   * name and impls sit outside the try, so the recovery path can build an element from whatever
   * was parsed before the failure. On a failure right after the keyword, that is an empty name and
   * an empty list.
   */
  public final Elem ContextDecl(int modifiers) throws ParseException {
    String name="";
    Vector impls = new Vector();

    try {
      jj_consume_token(13);
      name = Identifier();

      // 51 is the kind Implements consumes; the implements list is optional.
      if (peekToken().kind == 51) {
        impls = Implements();
      }

      ContextElem elem = new ContextElem(getErrorLogger(), modifiers, name, impls);

      // 15 is WithClause's leading kind. The with list is optional and is attached to the element
      // after the element is built.
      if (peekToken().kind == 15) {
        WithClause(elem);
      }

      return elem;

    } catch (ParseException e) { 
      int[] coordinate = skipto(102);
      Error(SyntaxErrors.badIteratorDeclaration(), coordinate[0], coordinate[1] );
      return new ContextElem(getErrorLogger(), modifiers, name, impls); 
    }
  }
  
  /**
   * Same shape as ContextDecl, except that the accessor list is mandatory and comes after the
   * optional with clause.
   */
  public final Elem CursorDecl(int modifiers) throws ParseException {
    String name="";
    Vector impls = new Vector();

    try {
      jj_consume_token(14);
      
      name = Identifier();
      if (peekToken().kind == 51) {
        impls = Implements();
      }
      CursorElem elem = new CursorElem(getErrorLogger(), modifiers, name, impls);
      if (peekToken().kind == 15) {
        WithClause(elem);
      }
      // Columns are added directly to elem. If this throws partway through, the recovery branch
      // returns a fresh CursorElem without them.
      AccessorList(elem);
      return elem;

    } catch (ParseException e) {
      int[] coordinate = skipto(102);
      Error(SyntaxErrors.badIteratorDeclaration(), coordinate[0], coordinate[1]);
      return new CursorElem(getErrorLogger(), modifiers, name, impls);
    }
  }

  /**
   * with (param1 = e1, param2 = e2, ...) -> WithClause() -> WithList() ->
   * WithElement() <br>
   * WithList() -> WithElement() (Comma() WithElement())* <br>
   * WithElement() -> Identifier() ConsumeEqualSign() javaExpression(false) <br>
   */

  public final void WithClause(ClassElem elem) throws ParseException {
    jj_consume_token(15);
    LParen();
    WithList(elem);
    RParen();
  }

  /**
   * One or more entries separated by commas. The loop ends at the first token other than kind 103,
   * which WithClause then expects to be the closing parenthesis.
   */
  public final void WithList(ClassElem elem) throws ParseException {
    WithElement(elem);

    label_4:
    while (true) {
      switch (jj_ntk==-1?jj_ntk():jj_ntk) {
        case 103:{
          ;
          break;
          }
        default:
          jj_la1[7] = jj_gen;
          break label_4;
      }
      Comma();
      WithElement(elem);
    }
  }

  /**
   * Each entry is name = Java expression. The pair is stored on the element in source order.
   */
  public final void WithElement(ClassElem elem) throws ParseException {
    String paramName = Identifier();
    ConsumeEqualSign();
    Parselet value = javaExpression(false);
    elem.addWithEntry(paramName, value);
  }

  /**
   * Returns the image of a kind-87 token; any other token throws.
   */
  public final String Identifier() throws ParseException {
    return jj_consume_token(87).image;
  }

  /**
   * Either all columns are named or all are positional. <br>
   * AccessorList() -> LParen() Typename() Identifier() ArrayType() (
                       Comma() Typename() Identifier() ArrayType())* RParen() <br>
   * AccessorList() -> LParen() Typename() (Comma() Typename())* RParen() <br>
   */
  public final void AccessorList(CursorElem elem) throws ParseException {
    LParen();
    Type type = Typename();
    // The token after the first type decides the form for the whole list. Kind 87 (a name) selects
    // named columns, anything else selects positional columns.
    switch (jj_ntk==-1?jj_ntk():jj_ntk) {
      case 87:{
        // named columns
        elem.addColumn(Identifier(), ArrayType(type));

        // Named form: each further entry goes through AccessorDecl, which needs a name after its
        // type, so positional entries cannot be mixed in.
        label_6:
        while (true) {
          switch (jj_ntk==-1?jj_ntk():jj_ntk) {
            case 103:{
              ;
              break;
              }
            default:
              jj_la1[8] = jj_gen;
              break label_6;
          }
          Comma();
          AccessorDecl(elem);
        }
        RParen();
        break;
        }
      default:
        // Recording the default here matters only if RParen fails at this same token. In that case
        // the expected-token list also names the identifier kind and the comma.
        jj_la1[10] = jj_gen;

        // in case we have positional only
        elem.addColumn(type);

        label_7:
        while (true) {
          switch (jj_ntk==-1?jj_ntk():jj_ntk) {
            case 103:{
              ;
              break;
              }
            default:
              jj_la1[9] = jj_gen;
              break label_7;
          }
          Comma();
          // Positional columns keep only the type, brackets included, and are added in order.
          elem.addColumn(Typename());
        }
        RParen();
    }
  }

  /**
   * ArrayType is applied again after the name, so brackets may follow the name as well as the
   * type. "int[] x[]" gives a two-dimensional type.
   */
  public final void AccessorDecl(CursorElem elem) throws ParseException {
    Type type = Typename();
    elem.addColumn(Identifier(), ArrayType(type));
  }

  /**
   * Consumes one modifier token, maps it to its java.lang.reflect.Modifier bit, and returns that
   * bit merged into modifiers. Example: modifiers=PUBLIC and the next token is kind 66 gives
   * PUBLIC|STATIC.
   */
  public final int ClassModifiers(int modifiers) throws ParseException {
    int mod = 0;
     switch (jj_ntk==-1?jj_ntk():jj_ntk) {
      case 29:{
        jj_consume_token(29);
        mod = Modifier.ABSTRACT;
        break;
        }
      case 45:{
        jj_consume_token(45);
        mod = Modifier.FINAL;
        break;
        }
      case 61:{
        jj_consume_token(61);
        mod = Modifier.PRIVATE;
        break;
        }
      case 62:{
        jj_consume_token(62);
        mod = Modifier.PROTECTED;
        break;
        }
      case 63:{
        jj_consume_token(63);
        mod = Modifier.PUBLIC;
        break;
        }
      case 66:{
        jj_consume_token(66);
        mod = Modifier.STATIC;
        break;
        }
      default:
        jj_la1[11] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
    }
    // A modifier that is already present is rejected. Example: "public public" finds PUBLIC in
    // both values and throws duplicateModifiers.
    if ((mod & modifiers) != 0) {
      // duplicate modifier is not allowed for the syntax of
      // [modifiers] context ...
      Error(SyntaxErrors.duplicateModifiers());
      throw new ParseException();
    }
    mod |= modifiers;
    // Checked on every addition, so "public private" fails as the second modifier is read.
    CheckClassModifiers(mod);
    return mod;
  }

  /**
   * Consumes kind 51, then one or more dotted names separated by commas, stored as Strings.
   * Example: "a.b, c" gives ["a.b", "c"].
   */
  public final Vector Implements() throws ParseException {
    Vector implementsList = new Vector();
    jj_consume_token(51);
    implementsList.addElement(Name());
    while (peekToken().kind == 103) {
      Comma();
      implementsList.addElement(Name());
    }
    return implementsList;
  }
  
  /**
   * Wraps the type once for each pair of brackets, so "int[][]" calls newArrayType twice. Each
   * pair starts at kind 98. RBracket logs a missing closing bracket and skips through kind 99.
   */
  public final Type ArrayType(Type type) throws ParseException {
    while (true) {
      switch (jj_ntk==-1?jj_ntk():jj_ntk) {
        case 98:{
          ;
          break;
          }
        default:
          jj_la1[12] = jj_gen;
          return type;
      }
      LBracket();
      RBracket();
      type = type.newArrayType();
    }
  }

  /**
   * The base name is the image of one of eight primitive kinds or a dotted Name. Trailing brackets
   * are applied before returning.
   */
  public final Type Typename() throws ParseException {
    String name;
    switch (jj_ntk==-1?jj_ntk():jj_ntk) {
      case 30:
      case 32:
      case 35:
      case 41:
      case 47:
      case 54:
      case 56:
      case 65:{
        name = PrimitiveType();
        break;
        }
      case 87:{
        name = Name();
        break;
        }
      default:
        jj_la1[13] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
    }
    return ArrayType(new Type(name));
  }

  public final String PrimitiveType() throws ParseException {
    switch (jj_ntk==-1?jj_ntk():jj_ntk) {
      case 30:{
        jj_consume_token(30);
        break;
        }
      case 32:{
        jj_consume_token(32);
        break;
        }
      case 35:{
        jj_consume_token(35);
        break;
        }
      case 41:{
        jj_consume_token(41);
        break;
        }
      case 47:{
        jj_consume_token(47);
        break;
        }
      case 54:{
        jj_consume_token(54);
        break;
        }
      case 56:{
        jj_consume_token(56);
        break;
        }
      case 65:{
        jj_consume_token(65);
        break;
        }
      default:
        jj_la1[14] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
    }
    // getToken(0) is the token just consumed, so this returns its image whichever of the eight
    // kinds matched.
    return getToken(0).image;
  }

  /**
   * Joins identifiers with ".", reading as long as kind 104 follows. Example: "java.sql.Date"
   * becomes that same string.
   */
  public final String Name() throws ParseException {
    String name = Identifier();
    while (true) {
      switch (jj_ntk==-1?jj_ntk():jj_ntk) {
        case 104:{
          ;
          break;
          }
        default:
          jj_la1[15] = jj_gen;
          return name;
      }
      Dot();
      name += "." + Identifier();
    }
  }

  /**
   * Reads one or more SQL pieces into the unit. After each piece, jj_2_1(2) decides whether
   * another piece follows. That check can look at two tokens, so a kind-27 or kind-28 token counts
   * as a fetch orientation only when kind 100 comes after it.
   */
  public final void SqlString(SQLUnit unit) throws ParseException {
    label_5:
    while (true) {
      switch (jj_ntk==-1?jj_ntk():jj_ntk) {
        case 11:
        case 12:
        case 13:
        case 14:
        case 15:
        case 17:
        case 18:
        case 19:
        case 20:
        case 21:
        case 22:
        case 79:
        case 83:
        case 90:
        case 100:
        case 101:
        case 102:
        case 103:
        case 104:
        case 105:
        case 106:
        case 107:
        case 108:
        case 109:
        case 110:
        case 111:
        case 112:
        case 113:
        case 114:
        case 115:
        case 116:
        case 117:
        case 118:{
          SqlText(unit);
          break;
          }
        case 16:{
          IntoClause(unit);
          break;
          }
        case 23:
        case 24:
        case 25:
        case 26:
        case 27:
        case 28:{
          FetchOrientationClause(unit);
          break;
          }
        case 97:{
          HostVariable(unit);
          break;
          }
        default:
          jj_la1[16] = jj_gen;
          jj_consume_token(-1);
          throw new ParseException();
      }
      // The loop exits without consuming when the lookahead fails. This leaves a nested brace (95)
      // or the closing brace (96) for the calling rule.
      if (jj_2_1(2)) {
        ;
      } else {
        break label_5;
      }
    }
  }

  /**
   * Kinds 23 to 26 take no value; kinds 27 and 28 are handled by the rule that reads one.
   */
  public final void FetchOrientationClause(SQLUnit unit) throws ParseException {
    switch (jj_ntk==-1?jj_ntk():jj_ntk) {
      case 23:
      case 24:
      case 25:
      case 26:{
        FetchOrientationNoValues(unit);
        break;
        }
      case 27:
      case 28:{
        FetchOrientationWithValues(unit);
        break;
        }
      default:
        jj_la1[17] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
    }
  }

  /**
   * The keyword token is always added to the unit. Orientation and value are recorded only when
   * the unit has already seen its fetch keyword; otherwise later tokens are read as plain SQL
   * text.
   */
  public final void FetchOrientationWithValues(SQLUnit unit) throws ParseException {
  Token t;
    switch (jj_ntk==-1?jj_ntk():jj_ntk) {
      case 27:{
        t = jj_consume_token(27);
        break;
        }
      case 28:{
        t = jj_consume_token(28);
        break;
        }
      default:
        jj_la1[18] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
    }
    unit.addToken(t);
    if(unit.isFetchKeywordFound()){
      if(t.kind == 28){
        unit.setFetchOrientation(SQLUnit.FETCH_RELATIVE);
      }else if(t.kind == 27){
        unit.setFetchOrientation(SQLUnit.FETCH_ABSOLUTE);
      }
        // The value must follow kind 100 (LParen's kind). Only the opening token and the value are
        // consumed here. Any closing token is left for the SqlString loop to take as SQL text.
        t = jj_consume_token(100);
      unit.addToken(t);
      // The value is either a literal, with an optional sign, stored as a string, or a host
      // variable added as a bind expression.
      switch (jj_ntk==-1?jj_ntk():jj_ntk) {
        case 79:
        case 111:
        case 112:{
          {
            // Ask it to return a string
            unit.setFetchOrientationValue(SignedInteger(unit));
          }
          break;
          }
        case 97:{
          HostVariable(unit);
          break;
          }
        default:
          jj_la1[19] = jj_gen;
          jj_consume_token(-1);
          throw new ParseException();
      }
    }
  }

  /**
   * Concatenates the optional kind-111 or kind-112 token's image with the mandatory kind-79
   * token's image. With no leading token, res is just the kind-79 image. Each token read here is
   * also added to the unit.
   */
  public final String SignedInteger(SQLUnit unit) throws ParseException {
   Token t = null;
   String res = "";
    switch (jj_ntk==-1?jj_ntk():jj_ntk) {
      case 111:
      case 112:{
        {
          switch (jj_ntk==-1?jj_ntk():jj_ntk) {
            case 111:{
              t = jj_consume_token(111);
              break;
              }
            case 112:{
              t = jj_consume_token(112);
              break;
              }
            default:
              jj_la1[20] = jj_gen;
              jj_consume_token(-1);
              throw new ParseException();
          }
        }
        break;
        }
      default:
        jj_la1[21] = jj_gen;
        ;
    }
    unit.addToken(t);
    if(t != null) res+= t.image;
    t = jj_consume_token(79);
    unit.addToken(t);
    res += t.image;
    return res;
  }

  /**
   * Each kind is added to the unit as text. The matching orientation constant is set only when the
   * unit has already seen its fetch keyword.
   */
  public final void FetchOrientationNoValues(SQLUnit unit) throws ParseException {
    switch (jj_ntk==-1?jj_ntk():jj_ntk) {
      case 23:{
        {
          Token t = jj_consume_token(23);
          unit.addToken(t);
          if(unit.isFetchKeywordFound()) unit.setFetchOrientation(SQLUnit.FETCH_NEXT);
        }
        break;
        }
      case 24:{
        {
          Token t = jj_consume_token(24);
          unit.addToken(t);
          if(unit.isFetchKeywordFound()) unit.setFetchOrientation(SQLUnit.FETCH_PRIOR);
        }
        break;
        }
      case 25:{
        {
          Token t  = jj_consume_token(25);
          unit.addToken(t);
          if(unit.isFetchKeywordFound()) unit.setFetchOrientation(SQLUnit.FETCH_FIRST);
        }
        break;
        }
      case 26:{
        {
          Token t = jj_consume_token(26);
          unit.addToken(t);
          if(unit.isFetchKeywordFound()) unit.setFetchOrientation(SQLUnit.FETCH_LAST);
        }
        break;
        }
      default:
        jj_la1[22] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
    }
  }

  public final void IntoClause(SQLUnit unit) throws ParseException {
  Token t;
    t = jj_consume_token(16);
    // For a fetch statement, kind 16 followed by a colon (kind 97) becomes an into-bind expression
    // holding the kind-16 token and the variable list. In any other case the token is kept as
    // ordinary SQL text.
    if((this.getToken(1).kind == 97) && (unit.isFetchStatement())) {
      unit.addIntoBindExpr(t, IntoVariableList());

      // If the unit is also a select statement, the next token must be kind 22. Otherwise the rule
      // logs JavacErrors entry 48 at that token, discards input up to but not including kind 96 so
      // RBrace still finds it, and throws.
      if(unit.isSelectStatement() && (this.getToken(1).kind != 22)) {
        Error(JavacErrors.get(48),
            peekToken().beginLine, peekToken().beginColumn);
        skipbefore(96);
        throw generateParseException();
      }
    } else {
      unit.addToken(t);
    }
  }

  public final void SqlText(SQLUnit unit) throws ParseException {
  Token t;

    // Kind 90 is tested with two-token syntactic lookahead before the one-token switch; every
    // other listed kind is taken as is.
    if (jj_2_2(2)) {
      t = jj_consume_token(90);
    } else {
      switch (jj_ntk==-1?jj_ntk():jj_ntk) {
        case 11:{
          t = jj_consume_token(11);
          break;
          }
        case 12:{
          t = jj_consume_token(12);
          break;
          }
        case 13:{
          t = jj_consume_token(13);
          break;
          }
        case 14:{
          t = jj_consume_token(14);
          break;
          }
        case 15:{
          t = jj_consume_token(15);
          break;
          }
        case 17:{
          t = jj_consume_token(17);
          break;
          }
        case 18:{
          t = jj_consume_token(18);
          break;
          }
        case 19:{
          t = jj_consume_token(19);
          break;
          }
        case 20:{
          t = jj_consume_token(20);
          break;
          }
        case 21:{
          t = jj_consume_token(21);
          break;
          }
        case 22:{
          t = jj_consume_token(22);
          break;
          }
        case 79:{
          t = jj_consume_token(79);
          break;
          }
        case 83:{
          t = jj_consume_token(83);
          break;
          }
        case 100:{
          t = jj_consume_token(100);
          break;
          }
        case 101:{
          t = jj_consume_token(101);
          break;
          }
        case 102:{
          t = jj_consume_token(102);
          break;
          }
        case 103:{
          t = jj_consume_token(103);
          break;
          }
        case 104:{
          t = jj_consume_token(104);
          break;
          }
        case 105:{
          t = jj_consume_token(105);
          break;
          }
        case 106:{
          t = jj_consume_token(106);
          break;
          }
        case 107:{
          t = jj_consume_token(107);
          break;
          }
        case 108:{
          t = jj_consume_token(108);
          break;
          }
        case 109:{
          t = jj_consume_token(109);
          break;
          }
        case 110:{
          t = jj_consume_token(110);
          break;
          }
        case 111:{
          t = jj_consume_token(111);
          break;
          }
        case 112:{
          t = jj_consume_token(112);
          break;
          }
        case 113:{
          t = jj_consume_token(113);
          break;
          }
        case 114:{
          t = jj_consume_token(114);
          break;
          }
        case 115:{
          t = jj_consume_token(115);
          break;
          }
        case 116:{
          t = jj_consume_token(116);
          break;
          }
        case 117:{
          t = jj_consume_token(117);
          break;
          }
        case 118:{
          t = jj_consume_token(118);
          break;
          }
        default:
          jj_la1[23] = jj_gen;
          jj_consume_token(-1);
          throw new ParseException();
      }
    }
    unit.addToken(t);
  }

  /**
   * The optional mode keyword is consumed but not stored. Kinds 17 and 19 log JavacErrors entries
   * 46 and 47 at the consumed keyword and parsing continues; kind 18 is accepted silently.
   */
  public final Parselet IntoVariable() throws ParseException {
    Colon();
    switch (peekToken().kind) {
    case 17:
      ConsumeIn();
      Error(JavacErrors.get(46), 
            this.token.beginLine, this.token.beginColumn);
      break;
    case 18:
      ConsumeOut();
      break;
    case 19:
      ConsumeInOut();
      Error(JavacErrors.get(47), 
            this.token.beginLine, this.token.beginColumn);    
      break;
    default:
    }
    return javaExpression(true);
  }

  /**
   * Returns at least one variable. jj_2_3(2) continues only when a comma (103) is followed by a
   * colon (97). A comma followed by anything else ends the list and is left for the SQL text.
   */
  public final IntoBindExpr IntoVariableList() throws ParseException {
    IntoBindExpr intoBindExpr = new IntoBindExpr();

    intoBindExpr.addParselet(IntoVariable());

    while ( jj_2_3(2)) {
      Comma();
      intoBindExpr.addParselet(IntoVariable());
    }

    return intoBindExpr;
  }

  public final void HostVariable(SQLUnit unit) throws ParseException {
    Token t = null;
    int mode = 0;
    t = Colon();
    // The mode is 0 when no mode keyword follows the colon.
    switch (peekToken().kind) {
    case 17:
      mode = ConsumeIn();
      break;
    case 18:
      mode = ConsumeOut();
      break;
    case 19:
      mode = ConsumeInOut();
      break;
    default:
    }

    // t is null if the colon was missing, because Colon only logs in that case.
    unit.addQuestionMark(t); // add '?' to SQL statement

    unit.addBindExpr(new DirectBindExpr(javaExpression(true), mode));
  }

  /**
   * The mode codes are 1 here, 4 for ConsumeOut and 2 for ConsumeInOut. HostVariable stores the
   * code in its DirectBindExpr; IntoVariable discards it.
   */
  public final int ConsumeIn() throws ParseException {
    jj_consume_token(17);
    return 1;
  }

  public final int ConsumeOut() throws ParseException {
    jj_consume_token(18);
    return 4;
  }

  public final int ConsumeInOut() throws ParseException {
    jj_consume_token(19);
    return 2;
  }

  public final void SemiColon() throws ParseException {
    try {
      jj_consume_token(102);
    } catch (ParseException e) {
      Error(SyntaxErrors.missingSemicolon(),
                this.token.beginLine, this.token.beginColumn);
    }
  }

  /**
   * Like the other punctuation helpers, this consumes nothing when the expected token is missing.
   * It logs at the last consumed token and lets the caller carry on; here it returns null.
   */
  public final Token Colon() throws ParseException {
  Token t = null;
    try {
      t = jj_consume_token(97);
    } catch (ParseException e) {
      Error(SyntaxErrors.missingColon(),
                          this.token.beginLine, this.token.beginColumn);
    }
    return t;
  }

  public final void Comma() throws ParseException {
    try {
      jj_consume_token(103);
    } catch (ParseException e) {
      Error(SyntaxErrors.missingComma(), 
            this.token.beginLine, this.token.beginColumn);
    }
  }

  public final void Dot() throws ParseException {
    try {
      jj_consume_token(104);
    } catch (ParseException e) {
      Error(SyntaxErrors.missingDot(), 
            this.token.beginLine, this.token.beginColumn);        
    }
  }

  public final void LParen() throws ParseException {
    try {
      jj_consume_token(100);
    } catch (ParseException e) {
      Error(SyntaxErrors.missingParenthesis(),
                this.token.beginLine, this.token.beginColumn);
    }
  }

  /**
   * On a missing closing parenthesis, logs and then consumes input through the next kind-101
   * token, or to end of input, so parsing resumes after it.
   */
  public final void RParen() throws ParseException {
    try {
      jj_consume_token(101);
    } catch (ParseException e) {
      Error(SyntaxErrors.unbalancedParenthesis(),
                this.token.beginLine, this.token.beginColumn);
      skipto(101);
    }
  }

  public final void LBracket() throws ParseException {
    try {
      jj_consume_token(98);
    } catch (ParseException e) {
      Error(SyntaxErrors.missingSquareBracket(),
                this.token.beginLine, this.token.beginColumn);
    }
  }

  public final void RBracket() throws ParseException {
    try {
      jj_consume_token(99);
    } catch (ParseException e) {
      Error(SyntaxErrors.unbalancedSquareBrackets(),
                this.token.beginLine, this.token.beginColumn);
      skipto(99);
    }
  }

  public final Token LBrace() throws ParseException {
  Token t = null;
    try {
      t = jj_consume_token(95);
    } catch (ParseException e) {
      // report the syntax error at the next token
      Error(SyntaxErrors.missingCurlyBrace(),
                          peekToken().beginLine, peekToken().beginColumn);
    }
    return t;
  }
  
  /**
   * Returns null when recovery ran. In that case skipto has already consumed the kind-96 token, or
   * reached end of input.
   */
  public final Token RBrace() throws ParseException {
  Token t = null;
    try {
      t = jj_consume_token(96);
    } catch (ParseException e) {
      Error(SyntaxErrors.unbalancedCurlyBraces(), 
            this.token.beginLine, this.token.beginColumn);
      skipto(96);
    }
    return t;
  }

  /**
   * Consumes tokens up to and including the first one of tokenKind, stopping at end of input.
   * Returns the line and column of the first token consumed. Example: from "x y ;" with tokenKind
   * 102, it returns x's position and the ";" is consumed.
   */
  int[] skipto(int tokenKind) throws ParseException {
    int[] coordinate = new int[2];
    // The location we are screened is one-token-ahead (+1)
    Token t = getNextToken();
    coordinate[0] = t.beginLine;
    coordinate[1] = t.beginColumn;

    // kind 0 is the end of input
    while (t.kind != tokenKind && t.kind != 0) {
      t = getNextToken();
    }
    return coordinate;
  }

  /**
   * Unlike skipto, leaves the tokenKind token unconsumed. Each check goes through peekToken and so
   * re-lexes the next token.
   */
  void skipbefore(int tokenKind) throws ParseException {
    while (peekToken().kind != tokenKind && peekToken().kind != 0) {
      getNextToken();
    }
  }

  /**
   * Set while looking ahead; peekToken() warns if it is used then.
   */
  public boolean lookingAhead = false;
  private boolean jj_semLA;
  /**
   * Generation counter, incremented on each consumed token. Choice points and lookahead records
   * compare against it to tell whether they refer to the current position.
   */
  private int jj_gen;
  /**
   * For each of the 24 choice points, the generation at which it last took its default branch. A
   * match with jj_gen means it failed at the current token.
   */
  private final int[] jj_la1 = new int[24];
  /**
   * Expected-kind bit sets per choice point, indexed like jj_la1. The four arrays cover kinds
   * 0-31, 32-63, 64-95 and 96-127, with bit j of array w standing for kind 32*w+j.
   */
  private final int[] jj_la1_0 = {0, 536870912, 24576, 536868864, 536868864, 536868864, 536868864, 0, 0, 0, 0,
          536870912, 0, 1073741824, 1073741824, 0, 536868864, 528482304, 402653184, 0, 0, 0, 125829120, 8321024};
  private final int[] jj_la1_1 = {0, -536862720, 0, 0, 0, 0, 0, 0, 0, 0, 0, -536862720, 0, 21004809, 21004809, 0, 0,
          0, 0, 0, 0, 0, 0, 0};
  private final int[] jj_la1_2 = {0, 4, 0, -2079817728, -2079817728, -2079817728, -2079817728, 0, 0, 0, 8388608, 4, 0,
          8388610, 2, 0, 67665920, 0, 0, 32768, 0, 0, 0, 557056};
  private final int[] jj_la1_3 = {136, 0, 0, 8388594, 8388594, 8388594, 8388594, 128, 128, 128, 0, 0, 4, 0, 0, 256,
          8388594, 0, 0, 98306, 98304, 98304, 0, 8388592};
  /**
   * One chain of lookahead records for each of the three jj_2_* checks, replayed by
   * jj_rescan_token.
   */
  final private JJCalls[] jj_2_rtns = new JJCalls[3];
  private boolean jj_rescan = false;
  /**
   * Counts successful consumes between cleanups of stale lookahead records.
   */
  private int jj_gc = 0;

  /**
   * Each constructor and ReInit resets the same state. jj_la1 is filled with -1 so that no choice
   * point matches generation 0.
   */
  public SqljParser(sqlj.util.io.CharStream stream) {
    token_source = new SqljParserTokenManager(stream);
    token = new Token();
    jj_ntk = -1;
    jj_gen = 0;
    for (int i = 0; i < 24; i++)
      jj_la1[i] = -1;
    for (int i = 0; i < jj_2_rtns.length; i++)
      jj_2_rtns[i] = new JJCalls();
  }

  public void ReInit(sqlj.util.io.CharStream stream) {
    token_source.ReInit(stream);
    token = new Token();
    jj_ntk = -1;
    jj_gen = 0;
    for (int i = 0; i < 24; i++)
      jj_la1[i] = -1;
    for (int i = 0; i < jj_2_rtns.length; i++)
      jj_2_rtns[i] = new JJCalls();
  }

  public SqljParser(SqljParserTokenManager tm) {
    token_source = tm;
    token = new Token();
    jj_ntk = -1;
    jj_gen = 0;
    for (int i = 0; i < 24; i++)
      jj_la1[i] = -1;
    for (int i = 0; i < jj_2_rtns.length; i++)
      jj_2_rtns[i] = new JJCalls();
  }

  public void ReInit(SqljParserTokenManager tm) {
    token_source = tm;
    token = new Token();
    jj_ntk = -1;
    jj_gen = 0;
    for (int i = 0; i < 24; i++)
      jj_la1[i] = -1;
    for (int i = 0; i < jj_2_rtns.length; i++)
      jj_2_rtns[i] = new JJCalls();
  }

  /**
   * Advances to the next token, reusing a queued one when present. On a match it bumps jj_gen and
   * returns the token. On a mismatch it restores token, so nothing is consumed, and throws with
   * kind recorded as expected.
   */
  private final Token jj_consume_token(int kind) throws ParseException {
    Token oldToken;
    if ((oldToken = token).next != null)
      token = token.next;
    else
      token = token.next = token_source.getNextToken();
    jj_ntk = -1;
    if (token.kind == kind) {
      jj_gen++;
      // On the 101st consume since the last cleanup, and every 101 after that, records whose scan
      // ended before the current generation lose their first token reference, so those tokens are
      // no longer held.
      if (++jj_gc > 100) {
        jj_gc = 0;
        for (int i = 0; i < jj_2_rtns.length; i++) {
          JJCalls c = jj_2_rtns[i];
          while (c != null) {
            if (c.gen < jj_gen)
              c.first = null;
            c = c.next;
          }
        }
      }
      return token;
    }
    token = oldToken;
    jj_kind = kind;
    throw generateParseException();
  }

  /**
   * A lookahead record: gen is the generation up to which its scan reached, first is the token it
   * started after, and arg is its lookahead budget.
   */
  static final class JJCalls {
    int gen;
    Token first;
    int arg;
    JJCalls next;
  }

  /**
   * Scans from the current token with a budget of xla tokens. Returns true when the lookahead
   * succeeded, then saves a record for error reporting. jj_2_2 and jj_2_3 do the same for their
   * own rules.
   */
  private final boolean jj_2_1(int xla) {
    jj_la = xla;
    jj_lastpos = jj_scanpos = token;
    boolean retval = !jj_3_1();
    jj_save(0, xla);
    return retval;
  }

  private final boolean jj_2_2(int xla) {
    jj_la = xla;
    jj_lastpos = jj_scanpos = token;
    boolean retval = !jj_3_2();
    jj_save(1, xla);
    return retval;
  }

  private final boolean jj_2_3(int xla) {
    jj_la = xla;
    jj_lastpos = jj_scanpos = token;
    boolean retval = !jj_3_3();
    jj_save(2, xla);
    return retval;
  }

  /**
   * Succeeds for kind 28 or 27 followed by kind 100, the shape that FetchOrientationWithValues
   * consumes.
   */
  private final boolean jj_3R_56() {
    Token xsp;    xsp = jj_scanpos;
    if (jj_3R_58()) {
    jj_scanpos = xsp;
    if (jj_3R_59()) return true;
    // A jj_3* routine returns true on mismatch. It stops early with success once the budget is
    // spent and the scan sits at its furthest token.
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    } else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    if (jj_scan_token(100)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_51() {
    if (jj_scan_token(13)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_50() {
    if (jj_scan_token(22)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_18() {
    if (jj_scan_token(16)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_49() {
    if (jj_scan_token(21)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_48() {
    if (jj_scan_token(20)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_47() {
    if (jj_scan_token(19)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_55() {
    if (jj_3R_57()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_46() {
    if (jj_scan_token(18)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_54() {
    if (jj_3R_56()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_45() {
    if (jj_scan_token(17)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_19() {
    if (jj_3R_21()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_44() {
    if (jj_scan_token(118)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  /**
   * Alternatives are tried in order from a saved position xsp, so a failed branch's tokens are
   * rescanned by the next branch.
   */
  private final boolean jj_3R_20() {
    Token xsp;    xsp = jj_scanpos;
    if (jj_3R_54()) {
    jj_scanpos = xsp;
    if (jj_3R_55()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    } else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_21() {
    if (jj_scan_token(97)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_43() {
    if (jj_scan_token(117)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_63() {
    if (jj_scan_token(26)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_42() {
    if (jj_scan_token(116)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_14() {
    if (jj_3R_20()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_41() {
    if (jj_scan_token(115)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_13() {
    if (jj_3R_19()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_40() {
    if (jj_scan_token(114)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_12() {
    if (jj_3R_18()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_39() {
    if (jj_scan_token(113)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_62() {
    if (jj_scan_token(25)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_11() {
    if (jj_3R_17()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_38() {
    if (jj_scan_token(112)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_37() {
    if (jj_scan_token(111)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  /**
   * Mirrors the choices in SqlString: SQL text, kind 16, a colon (97), or a fetch orientation, in
   * that order.
   */
  private final boolean jj_3_1() {
    Token xsp;    xsp = jj_scanpos;
    if (jj_3R_11()) {
    jj_scanpos = xsp;
    if (jj_3R_12()) {
    jj_scanpos = xsp;
    if (jj_3R_13()) {
    jj_scanpos = xsp;
    if (jj_3R_14()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    } else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    } else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    } else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_36() {
    if (jj_scan_token(110)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_61() {
    if (jj_scan_token(24)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_35() {
    if (jj_scan_token(109)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  /**
   * A comma (103) must be followed by a colon (97); both tokens are needed for the continuation to
   * count.
   */
  private final boolean jj_3_3() {
    if (jj_3R_15()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    if (jj_3R_16()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_34() {
    if (jj_scan_token(108)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_33() {
    if (jj_scan_token(107)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_32() {
    if (jj_scan_token(105)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_60() {
    if (jj_scan_token(23)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_57() {
    Token xsp;    xsp = jj_scanpos;
    if (jj_3R_60()) {
    jj_scanpos = xsp;
    if (jj_3R_61()) {
    jj_scanpos = xsp;
    if (jj_3R_62()) {
    jj_scanpos = xsp;
    if (jj_3R_63()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    } else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    } else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    } else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_31() {
    if (jj_scan_token(106)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_30() {
    if (jj_scan_token(104)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_29() {
    if (jj_scan_token(103)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_28() {
    if (jj_scan_token(102)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_27() {
    if (jj_scan_token(101)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_26() {
    if (jj_scan_token(100)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_25() {
    if (jj_scan_token(83)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_24() {
    if (jj_scan_token(79)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_23() {
    if (jj_scan_token(11)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_22() {
    if (jj_scan_token(12)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3_2() {
    if (jj_scan_token(90)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  /**
   * Covers the kinds SqlText accepts, with kind 90 tried first as in SqlText.
   */
  private final boolean jj_3R_17() {
    Token xsp;    xsp = jj_scanpos;
    if (jj_3_2()) {
    jj_scanpos = xsp;
    if (jj_3R_22()) {
    jj_scanpos = xsp;
    if (jj_3R_23()) {
    jj_scanpos = xsp;
    if (jj_3R_24()) {
    jj_scanpos = xsp;
    if (jj_3R_25()) {
    jj_scanpos = xsp;
    if (jj_3R_26()) {
    jj_scanpos = xsp;
    if (jj_3R_27()) {
    jj_scanpos = xsp;
    if (jj_3R_28()) {
    jj_scanpos = xsp;
    if (jj_3R_29()) {
    jj_scanpos = xsp;
    if (jj_3R_30()) {
    jj_scanpos = xsp;
    if (jj_3R_31()) {
    jj_scanpos = xsp;
    if (jj_3R_32()) {
    jj_scanpos = xsp;
    if (jj_3R_33()) {
    jj_scanpos = xsp;
    if (jj_3R_34()) {
    jj_scanpos = xsp;
    if (jj_3R_35()) {
    jj_scanpos = xsp;
    if (jj_3R_36()) {
    jj_scanpos = xsp;
    if (jj_3R_37()) {
    jj_scanpos = xsp;
    if (jj_3R_38()) {
    jj_scanpos = xsp;
    if (jj_3R_39()) {
    jj_scanpos = xsp;
    if (jj_3R_40()) {
    jj_scanpos = xsp;
    if (jj_3R_41()) {
    jj_scanpos = xsp;
    if (jj_3R_42()) {
    jj_scanpos = xsp;
    if (jj_3R_43()) {
    jj_scanpos = xsp;
    if (jj_3R_44()) {
    jj_scanpos = xsp;
    if (jj_3R_45()) {
    jj_scanpos = xsp;
    if (jj_3R_46()) {
    jj_scanpos = xsp;
    if (jj_3R_47()) {
    jj_scanpos = xsp;
    if (jj_3R_48()) {
    jj_scanpos = xsp;
    if (jj_3R_49()) {
    jj_scanpos = xsp;
    if (jj_3R_50()) {
    jj_scanpos = xsp;
    if (jj_3R_51()) {
    jj_scanpos = xsp;
    if (jj_3R_52()) {
    jj_scanpos = xsp;
    if (jj_3R_53()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    } else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    } else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    } else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    } else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    } else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    } else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    } else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    } else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    } else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    } else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    } else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    } else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    } else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    } else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    } else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    } else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    } else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    } else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    } else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    } else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    } else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    } else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    } else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    } else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    } else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    } else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    } else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    } else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    } else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    } else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    } else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    } else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_16() {
    if (jj_3R_21()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_15() {
    if (jj_scan_token(103)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_59() {
    if (jj_scan_token(27)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_53() {
    if (jj_scan_token(15)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_58() {
    if (jj_scan_token(28)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private final boolean jj_3R_52() {
    if (jj_scan_token(14)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  public SqljParserTokenManager token_source;
  public Token token, jj_nt;
  private int jj_ntk;
  private Token jj_scanpos, jj_lastpos;
  private int jj_la;

  /**
   * At the furthest scanned token, the scan spends one unit of budget and fetches or follows the
   * next token. Behind that point it only walks the chain. Returns true when the reached token's
   * kind differs from kind.
   */
  private final boolean jj_scan_token(int kind) {
    if (jj_scanpos == jj_lastpos) {
      jj_la--;
      if (jj_scanpos.next == null) {
        jj_lastpos = jj_scanpos = jj_scanpos.next = token_source.getNextToken();
      } else {
        jj_lastpos = jj_scanpos = jj_scanpos.next;
      }
    } else {
      jj_scanpos = jj_scanpos.next;
    }
    // During an error rescan, each scanned kind is recorded at its distance from the current
    // token, building the multi-token sequences in the expected list.
    if (jj_rescan) {
      int i = 0; Token tok = token;
      while (tok != null && tok != jj_scanpos) { i++; tok = tok.next; }
      if (tok != null) jj_add_error_token(kind, i);
    }
    return (jj_scanpos.kind != kind);
  }

  /**
   * Consumes without checking the kind. The generation still advances, so earlier choice-point
   * stamps stop matching.
   */
  public final Token getNextToken() {
    if (token.next != null) token = token.next;
    else token = token.next = token_source.getNextToken();
    jj_ntk = -1;
    jj_gen++;
    return token;
  }

  /**
   * index 0 is the current token and index 1 the next. Missing tokens are fetched and linked.
   * During lookahead the count starts at jj_scanpos.
   */
  public final Token getToken(int index) {
    Token t = lookingAhead ? jj_scanpos : token;
    for (int i = 0; i < index; i++) {
      if (t.next != null) t = t.next;
      else t = t.next = token_source.getNextToken();
    }
    return t;
  }

  /**
   * Caches the next token's kind in jj_ntk so the rules' switches avoid refetching. Each consume
   * resets the cache to -1.
   */
  private final int jj_ntk() {
    if ((jj_nt=token.next) == null)
      return (jj_ntk = (token.next=token_source.getNextToken()).kind);
    else
      return (jj_ntk = jj_nt.kind);
  }

  /**
   * Expected-token sequences collected while an exception is built; each entry is an int array of
   * kinds.
   */
  private Vector jj_expentries = new Vector();
  private int[] jj_expentry;
  private int jj_kind = -1;
  private int[] jj_lasttokens = new int[100];
  private int jj_endpos;

  /**
   * Extends the current sequence when pos is the next position. Otherwise it flushes the sequence
   * into jj_expentries, unless an identical one is there, and starts over at pos. Positions of 100
   * or more are ignored to fit jj_lasttokens.
   */
  private void jj_add_error_token(int kind, int pos) {
    if (pos >= 100) return;
    if (pos == jj_endpos + 1) {
      jj_lasttokens[jj_endpos++] = kind;
    } else if (jj_endpos != 0) {
      jj_expentry = new int[jj_endpos];
      for (int i = 0; i < jj_endpos; i++) {
        jj_expentry[i] = jj_lasttokens[i];
      }
      boolean exists = false;
      for (Enumeration e = jj_expentries.elements(); e.hasMoreElements();) {
        int[] oldentry = (int[])(e.nextElement());
        if (oldentry.length == jj_expentry.length) {
          exists = true;
          for (int i = 0; i < jj_expentry.length; i++) {
            if (oldentry[i] != jj_expentry[i]) {
              exists = false;
              break;
            }
          }
          if (exists) break;
        }
      }
      if (!exists) jj_expentries.addElement(jj_expentry);
      if (pos != 0) jj_lasttokens[(jj_endpos = pos) - 1] = kind;
    }
  }

  /**
   * Collects the expected kinds: the kind of the failed consume, plus the bit sets of every choice
   * point stamped with the current generation. Example: bit 5 of jj_la1_2[i] adds kind 69. Each
   * kind becomes a one-element sequence, then lookahead replays add longer ones.
   */
  public final ParseException generateParseException() {
    jj_expentries.removeAllElements();
    boolean[] la1tokens = new boolean[121];
    for (int i = 0; i < 121; i++) {
      la1tokens[i] = false;
    }
    if (jj_kind >= 0) {
      la1tokens[jj_kind] = true;
      jj_kind = -1;
    }
    for (int i = 0; i < 24; i++) {
      if (jj_la1[i] == jj_gen) {
        for (int j = 0; j < 32; j++) {
          if ((jj_la1_0[i] & (1<<j)) != 0) {
            la1tokens[j] = true;
          }
          if ((jj_la1_1[i] & (1<<j)) != 0) {
            la1tokens[32+j] = true;
          }
          if ((jj_la1_2[i] & (1<<j)) != 0) {
            la1tokens[64+j] = true;
          }
          if ((jj_la1_3[i] & (1<<j)) != 0) {
            la1tokens[96+j] = true;
          }
        }
      }
    }
    for (int i = 0; i < 121; i++) {
      if (la1tokens[i]) {
        jj_expentry = new int[1];
        jj_expentry[0] = i;
        jj_expentries.addElement(jj_expentry);
      }
    }
    jj_endpos = 0;
    jj_rescan_token();
    // Pos 0 never extends a sequence, so this call flushes the last sequence built during the
    // rescan.
    jj_add_error_token(0, 0);
    int[][] exptokseq = new int[jj_expentries.size()][];
    for (int i = 0; i < jj_expentries.size(); i++) {
      exptokseq[i] = (int[])jj_expentries.elementAt(i);
    }
    return new ParseException(token, exptokseq, tokenImage);
  }

  /**
   * Tracing is a no-op here, as is disable_tracing below.
   */
  public final void enable_tracing() {
  }

  public final void disable_tracing() {
  }

  /**
   * Replays only the lookahead records whose scan reached beyond the current generation, restoring
   * each record's budget and start token. While jj_rescan is set, jj_scan_token records what it
   * sees instead of parsing.
   */
  private final void jj_rescan_token() {
    jj_rescan = true;
    for (int i = 0; i < 3; i++) {
    JJCalls p = jj_2_rtns[i];
    do {
      if (p.gen > jj_gen) {
      jj_la = p.arg; jj_lastpos = jj_scanpos = p.first;
      switch (i) {
        case 0: jj_3_1(); break;
        case 1: jj_3_2(); break;
        case 2: jj_3_3(); break;
      }
      }
      p = p.next;
    } while (p != null);
    }
    jj_rescan = false;
  }

  /**
   * Reuses the first record whose scan has expired, or appends a new one. xla - jj_la is the
   * number of tokens the scan consumed: a full two-token scan gives gen = jj_gen + 2, and one
   * stopped after one token gives jj_gen + 1.
   */
  private final void jj_save(int index, int xla) {
    JJCalls p = jj_2_rtns[index];
    while (p.gen > jj_gen) {
      if (p.next == null) { p = p.next = new JJCalls(); break; }
      p = p.next;
    }
    p.gen = jj_gen + xla - jj_la; p.first = token; p.arg = xla;
  }

}
