/*
 * Builds a merged binding mapper that delegates to the app package's generated mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new premiumcard.app.DataBinderMapperImpl());
  }
}
