/*
 * Declares a Retrofit POST call that sends a GraphQLRequest to a URL supplied by the caller and
 * yields the related-article result as a single RxJava value. It also builds the GraphQL query
 * text for that call. The query names its operation with the operationName constant, the same
 * value a GraphQLRequest can carry as its operation name.
 */
package nl.bririlio.android.graphql.services

import io.reactivex.Single
import kotlin.jvm.JvmStatic
import nl.bririlio.android.graphql.models.RelatedArticleListData
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface PlistaRelatedArticleService {

  companion object {

    /**
     * This constant appears twice in the query, once as the operation's name and once as the root
     * field requested.
     */
    const val operationName = "relatedArticleList"

    // Escapes a value for use inside a quoted GraphQL string literal.
    private fun escape(value: String): String =
        value.replace("\\", "\\\\").replace("\"", "\\\"")

    /**
     * Puts id, advertisementId and consentString inside quoted GraphQL string literals after
     * passing each through escape. escape doubles backslashes before escaping quotes, so the
     * backslashes it adds are not doubled again; for example, a"b\ becomes a\"b\\. trim removes
     * only the leading newline and indentation before the fragment and any trailing whitespace, so
     * inner indentation stays in the text. Trackers use the supportedTrackerTypes fragment, which
     * selects fields only for HttpGetTracker.
     */
    @JvmStatic
    fun buildQueryRelatedArticleList(
      id: String,
      advertisementId: String,
      consentString: String
    ) = """
                    fragment supportedTrackerTypes on Tracker {
                        ... on HttpGetTracker {
                            __typename
                            url
                        }
                    }
                
                    query $operationName {
                        $operationName(id: "${escape(id)}", platform: ANDROID, advertisementId: "${escape(advertisementId)}", consent: "${escape(consentString)}") {
                            __typename
                            id
                            elements {
                                trackers {
                                    click {
                                        ...supportedTrackerTypes
                                    }
                                    show {
                                        ...supportedTrackerTypes
                                    }
                                }
                                id
                                ... on ArticleLink {
                                    __typename
                                    id
                                    image {
                                        url
                                    }
                                    title
                                    url
                                }
                                ... on NativeAd {
                                    __typename
                                    id
                                    image {
                                        url
                                    }
                                    style
                                    title
                                    url
                                }
                            }
                        }
                    }
                """.trim()
  }

  @POST
  fun relatedArticleList(
    @Url url: String,
    @Body body: GraphQLRequest
  ): Single<RelatedArticleListData>
}
