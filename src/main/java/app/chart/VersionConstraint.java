/*
 * Checks whether a named package in the evaluation context meets an optional version requirement.
 * evaluate looks the package up, compares its version with the operand by major and then minor
 * number, and maps the comparison through op. toString renders op as a short keyword, followed by
 * the name and the operand.
 */
package app.chart;

public final class VersionConstraint extends core.Condition {
    /**
     * Operator codes are 0 equal, 1 greater, 2 greater or equal, 3 less and 4 less or equal.
     * evaluate throws IllegalStateException for any other code once the comparison is reached.
     */
    public int op;
    public String name;
    public core.Operand operand;

    public VersionConstraint(int op, String name, core.Operand operand) {
        super(10);
        this.op = op;
        this.name = name;
        this.operand = operand;
    }

    @Override
    public final boolean evaluate(EvaluationContext environment) {
        String packageName = this.name;
        PackageEntry model = (PackageEntry) environment.packages.get(packageName);
        // A package missing from the context fails. A present package with no operand passes
        // whatever its version.
        if (model == null) {
            return false;
        } else {
            core.Operand operandObj = this.operand;
            if (operandObj == null) {
                return true;
            } else {
                Version current = model.version;
                if (current == null) {
                    return false;
                } else {
                    int op = this.op;

                    // only version operands can be compared
                    if (!(operandObj instanceof Version)) {
                        return false;
                    }
                    Version target = (Version) operandObj;
                    int comparison = util.ValueUtils.compare(current.major, target.major);

                    // Minor numbers break a tie on major only when both sides have one, so 2
                    // against 2.5 compares as equal and op 0 succeeds.
                    if (comparison == 0 && (current.hasMinor() && target.hasMinor())) {
                        comparison = util.ValueUtils.compare(current.minor, target.minor);
                    }

                    switch (op) {
                        case 0:
                            return comparison == 0;
                        case 1:
                            return comparison > 0;
                        case 2:
                            return comparison >= 0;
                        case 3:
                            return comparison < 0;
                        case 4:
                            return comparison <= 0;
                        default:
                            throw new IllegalStateException();
                    }
                }
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        String operator;
        switch (this.op) {
            case 1:
                operator = "gt";
                break;
            case 2:
                operator = "gte";
                break;
            case 3:
                operator = "lt";
                break;
            case 4:
                operator = "lte";
                break;
            // Code 0 has no keyword, so an equality constraint prints as just the name and
            // operand, with no leading space.
            default:
                operator = "";
                break;
        }

        sb.append(operator);
        if (operator.length() > 0) {
            sb.append(' ');
        }

        String name = this.name;
        if (name != null) {
            sb.append(name);
        }

        core.Operand operand = this.operand;
        if (operand != null) {
            sb.append(' ');
            if (operand != null) {
                sb.append(operand);
            }
        }

        return sb.toString();
    }
}
