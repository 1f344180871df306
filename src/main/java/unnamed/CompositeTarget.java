/*
 * Joins the PrimaryTarget and SecondaryTarget contracts into one type without adding members.
 */
package unnamed;

public interface CompositeTarget extends PrimaryTarget, SecondaryTarget {}
