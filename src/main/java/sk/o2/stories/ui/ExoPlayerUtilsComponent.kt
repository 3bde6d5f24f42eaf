/*
 * Anvil contributes this Dagger component interface to AppScope.
 */
package sk.o2.stories.ui

import com.squareup.anvil.annotations.ContributesTo
import okhttp3.OkHttpClient
import sk.o2.base.di.AppQualifier
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
public interface ExoPlayerUtilsComponent {
  /**
   * The AppQualifier on the getter selects which OkHttpClient binding is exposed.
   */
  @get:AppQualifier
  public val okHttpClient: OkHttpClient
}
