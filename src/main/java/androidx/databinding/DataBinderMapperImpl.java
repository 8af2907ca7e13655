package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil creates on first use; the data-binding compiler
 * generates it to hand lookups on to the app module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new flc.ast.DataBinderMapperImpl());
  }
}
