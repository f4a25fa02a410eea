package androidx.databinding;

/**
 * The app's merged mapper: the app's own mapper and the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lanletec.passport.photomaker.DataBinderMapperImpl());
  }
}
