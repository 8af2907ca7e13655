/*
 * Adds CSS declarations for a list element. display and text-align are always added, then
 * list-style-type is chosen from the element's type attribute. Two lookups run on the same value:
 * the raw text picks a numbering style, and the normalized text picks a bullet shape.
 */
package app.chart;

public final class ListStyleProvider extends ElementStyleProvider {

	// For list styles
	public static final shared.StringSwitch listTypes = new shared.StringSwitch(
		"1", "a", "A", "i", "I", "disc", "circle", "square");

	@Override
	public final void addStyles(StyledElement element, StyleDeclarations declarations) {
		StyleDeclaration declaration;

		// Common values, always set
		declaration = new StyleDeclaration(
			"display", CssValues.LIST_DISPLAY, (byte) 0
		);
		declarations.add(declaration);
		declaration = new StyleDeclaration(
			"text-align", CssValues.LIST_TEXT_ALIGN, (byte) 0
		);
		declarations.add(declaration);

		// Set up with the type
		String type = element.attribute("type", "");
		// "a" and "A" sit at different indexes, so letter case picks lower or upper alpha, and "i"
		// and "I" pick lower or upper roman. An absent type becomes the empty string.
		int index = listTypes.indexOf(type);

		switch (index) {
			case 0://"1":
				declaration = new StyleDeclaration(
					"list-style-type",
					CssValues.DECIMAL, (byte) 0
				);
				declarations.add(declaration);
				break;
			case 1://"a":
				declaration = new StyleDeclaration(
					"list-style-type",
					CssValues.LOWER_ALPHA, (byte) 0
				);
				declarations.add(declaration);
				break;
			case 2://"A":
				declaration = new StyleDeclaration(
					"list-style-type",
					CssValues.UPPER_ALPHA, (byte) 0
				);
				declarations.add(declaration);
				break;
			case 3://"i":
				declaration = new StyleDeclaration(
					"list-style-type",
					CssValues.LOWER_ROMAN, (byte) 0
				);
				declarations.add(declaration);
				break;
			case 4://"I":
				declaration = new StyleDeclaration(
					"list-style-type",
					CssValues.UPPER_ROMAN, (byte) 0
				);
				declarations.add(declaration);
				break;
			default:
				break;
		}

		// Indexes 0 to 4 are ignored here, so bullet names are matched only after
		// TextFormat.normalize, while numbering values were matched on the raw text above.
		switch (listTypes.indexOf(shared.TextFormat.normalize(type))) {
			case 5://"disc":
				declaration = new StyleDeclaration(
					"list-style-type",
					CssValues.DISC, (byte) 0);
				declarations.add(declaration);
				break;
			case 6://"circle":
				declaration = new StyleDeclaration(
					"list-style-type",
					CssValues.CIRCLE, (byte) 0);
				declarations.add(declaration);
				break;
			case 7://"square":
				declaration = new StyleDeclaration(
					"list-style-type",
					CssValues.SQUARE, (byte) 0);
				declarations.add(declaration);
				break;
			default:
				break;
		}

	}
}
