/*
 * Retrofit interface that POSTs a GraphQL request to a URL chosen per call, with an
 * x-client-location header. The reply is parsed into BrochureData and emitted once through an
 * RxJava Single. The companion holds the operation name and the query text used to build the
 * request body.
 */
package nl.bririlio.android.nufolder.api

import io.reactivex.Single
import nl.bririlio.android.graphql.services.GraphQLRequest
import nl.bririlio.android.nufolder.api.data.BrochureData
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface NUFolderService {

    @POST
    fun brochureList(
        @Url url: String,
        @Header("x-client-location") location: String,
        @Body body: GraphQLRequest
    ): Single<BrochureData>

    companion object {
        const val operationName = "brochureList"
        // Every element returns id and __typename, and the fragments choose the rest: ArticleLink
        // adds title, url, both dates and the media id, while More adds only title and url.
        const val query = """
                    query brochureList {
                        brochureList {
                            elements {
                                id
                                __typename
                                ... on ArticleLink {
                                    title
                                    url
                                    updatedAt
                                    publishedAt
                                    media {
                                        id
                                    }
                                }
                                ... on More {
                                    title
                                    url
                                }
                            }
                        }
                    }
                """
    }
}
