package androidx.databinding;

/**
 * The mapper DataBindingUtil creates, normally written by the data-binding compiler. It hands
 * every layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.albevio.journalbook.DataBinderMapperImpl());
  }
}
