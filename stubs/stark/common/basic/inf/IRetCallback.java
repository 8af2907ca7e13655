// Stand-in for the maker's framework (stark.common.basic, not served): hands back a result.
package stark.common.basic.inf;

public interface IRetCallback<T> {
    void onResult(T result);
}
