/*
 * Declares an empty final class with no members in package flc.ast.
 */
package flc.ast;

public final class R$menu {}
