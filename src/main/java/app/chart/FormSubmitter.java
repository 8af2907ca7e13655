/*
 * Converts the URL text, applies it with the behavior options to the form, and then returns
 * whatever the given result source supplies.
 */
package app.chart;

import app.common.ResultSource;
import app.common.TextUtils;
import app.result.Result;

public final class FormSubmitter {
    public static Result submit(String url, FormState form, String behavior, boolean normalize, boolean preserveCaret, ResultSource security) {
        String virtualUrl = TextUtils.convert(url);
        form.apply(behavior, normalize, virtualUrl, preserveCaret);
        // The result comes from the security source alone, after the form has been updated.
        return security.get();
    }
}
