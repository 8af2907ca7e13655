/*
 * Turns parse events for tags 81 to 86 into builder nodes of kinds 0 to 5, and hands every other
 * tag to the base ParseState. On start it opens one node of the matching kind. On end it closes
 * two levels of the builder's node stack.
 */
package app.chart;

final public class ChartStateHandler extends ParseState {
  public ChartStateHandler(ParseContext state) {
    super(state);
  }

  @Override
  public final void onStart(TagEvent data) {
    switch (getTag().id) {
      case 81: context.builder.startNode(0); break;
      case 82: context.builder.startNode(1); break;
      case 83: context.builder.startNode(2); break;
      case 84: context.builder.startNode(3); break;
      case 85: context.builder.startNode(4); break;
      case 86: context.builder.startNode(5); break;
      default: super.onStart(data); break;
    }
  }

  @Override
  public final void onEnd() {
    switch (getTag().id) {
      case 81:
      case 82:
      case 83:
      case 84:
      case 85:
      case 86: {
        NodeBuilder builder = context.builder;
        // When the current node has type code 8, its pending content is finished first, so that it
        // is complete before the two endNode calls.
        if (builder.current().getTypeCode() == 8) builder.finishPending();
        builder.current();
        builder.endNode();
        builder.current().getTypeCode();
        builder.endNode();
        break;
      }
      default: super.onEnd(); break;
    }
  }
}
