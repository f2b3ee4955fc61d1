package androidx.databinding.library.baseAdapters;

/** The adapters library's BR, which the data-binding compiler normally generates in each app. */
public class BR {
  public static final int _all = 0;
}
