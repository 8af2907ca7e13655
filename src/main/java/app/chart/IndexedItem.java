/*
 * A child node that stores an index and accepts any NodeValue. It reports type code 37 with min
 * and max occurrences of 0, and accepts a node element only when matches returns true for it.
 */
package app.chart;

public class IndexedItem extends ChildNode<NodeValue> {
  public int index;

  public IndexedItem(NodeParent items, int index) {
    super(items);
    this.index = index;
  }

  @Override
  public final boolean accepts(NodeValue item) {
    return true;
  }

  @Override
  public int getTypeCode() {
    return 37;
  }

  @Override
  public final int getMinOccurs(NodeElement parentNode) {
    return 0;
  }

  @Override
  public final int getMaxOccurs(NodeElement parentNode) {
    return 0;
  }

  @Override
  public boolean acceptsNode(NodeElement e) {
    return this.matches(e);
  }
}
