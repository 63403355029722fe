package androidx.databinding;

/**
 * The merged mapper DataBindingUtil loads by this name. It holds the app's mapper, which in turn
 * names the base adapters' and the text tool's mappers as its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dortedex.sketchpro.DataBinderMapperImpl());
  }
}
