package androidx.databinding;

/**
 * The app-level mapper that a host app's data-binding build generates; it registers this library's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jalrolix.ekyc.DataBinderMapperImpl());
  }
}
