/*
 * Loads one screen by id through PerformanceApiClient and publishes its blocks through a single
 * LiveData that every getPage call reuses. Before any request is made, the init stores a fixed
 * JSON screen response in PerformanceApiMockSettings.screenResponse. That setting is shared by
 * everything that uses that object, so each new instance writes it again. getPage starts the
 * request and returns at once; the block list arrives later through postValue, and failures are
 * only logged.
 */
package nl.nu.android.content.repositories

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import nl.nu.performance.api.client.PerformanceApiClient
import nl.nu.performance.api.client.PerformanceApiMockSettings
import nl.nu.performance.api.client.interfaces.Block
import timber.log.Timber

/**
 * Repository that knows how to retrieve data from Performance API for the given article ID.
 */
class ArticleRepository(
        private val id: String,
        context: Context) : ContentRepository(context) {

    /**
     * Runs after ContentRepository's constructor and before any getPage call, so the setting is in
     * place before the first request. The string is the same whatever id is passed. It holds
     * data.screen with an id and a blocks array of 16 entries, each with its own id and a
     * __typename. They are image blocks in HERO and INLINE style, BODY and EXCERPT text blocks, a
     * publication timestamp, a spacing block of height 10, headers in TITLE, PERSONALIZED and
     * PINNABLE style, a divider, and social media blocks of type TWITTER and NUJIJ.
     */
    init {
        // HACK setting an article response by hand.
        PerformanceApiMockSettings.screenResponse = """{
  "data": {
    "screen": {
      "id": "example-screen-id",
      "blocks": [
      {
          "id": "R2VuZXJpY0ltYWdlOjZianhkYWthdTFueDo1OTMyNDQ2dfdfddddddd",
          "__typename": "ImageBlock",
          "image": {
            "__typename": "GenericImage",
            "copyright": "news.example",
            "description": "Woman rides a scooter",
            "title": "Scooters are fun",
            "url": "https://media.news.example/m/6bjxdakau1nx_wd640.jpg"
          },
          "title": "Japan - Scooters are fun",
          "imageStyle": "HERO"
        },
        {
          "id": "VGV4dDozYzU4ZTkyMDgyYWRlNDVkYzhhOGYzOTVjMTNhNDQ2YTo1OTMyNDQ2",
          "__typename": "TextBlock",
          "text": "<p><em>Erbij</em> is a great app to organize activities together with your friends, teammates, family and colleagues.</p>",
          "textStyle": "BODY"
        },
        {
          "id": "VGV4dDpmMTQ1NWIyMzIxN2NhNzg5OTIwOGE1ZjJjYjJlYTdmMjo1OTMyNDQ2",
          "__typename": "TextBlock",
          "text": "Voordat het vervolg op <em>Breath of the Wild</em> verschijnt, brengt Nintendo een remake van het traditionele spel <em>The Legend of Zelda: Link's Awakening</em> uit. Nieuwsdienst kon de game alvast spelen op E3.",
          "textStyle": "EXCERPT"
        },
        {
          "id": "VGltZXN0YW1wOmI0ZGZlZDFjMTZlOTQ3MTZmZGExODAwZDgwMGIzNGU4OjU5MzI0NDY=",
          "__typename": "PublicationTimestampBlock",
          "publishedAt": "2020-01-02T13:37:00+00:00",
          "updatedAt": "2020-01-02T13:37:00+00:00"
        },
        {
          "id": "U3BhY2luZzpWR2x0WlhOMFlXMXdPbUkwWkdabFpERmpNVFpsT1RRM01UWm1aR0V4T0RBd1pEZ3dNR0l6TkdVNE9qVTVNekkwTkRZPS0xMC1zcGFjaW5nOjU5MzI0NDY=",
          "__typename": "SpacingBlock",
          "height": 10
        },
        {
          "id": "SGVhZGVyOjBhNTI3MzA1OTdmYjRmZmEwMWZjMTE3ZDllNzFlM2E5OjU5MzI0NDY=",
          "__typename": "HeaderBlock",
          "title": "Example",
          "subtitle": null,
          "section": null,
          "headerStyle": "TITLE",
          "icon": null
        },
        {
          "id": "SGVhZGVyOjVmM2E4YWEwMDczNzBkMDBmM2ZkM2IyOTNhNmExMTE4OjU5MzI0NDY=",
          "__typename": "HeaderBlock",
          "title": "Example 2",
          "subtitle": "with subtitle",
          "section": null,
          "headerStyle": "PERSONALIZED",
          "icon": null
        },
        {
          "id": "SGVhZGVyOjNmZmY5YzY3ZjUzYjczODdlZjhiN2U5MWYxNjJiZjA1OjU5MzI0NDY=",
          "__typename": "HeaderBlock",
          "title": "Economie",
          "subtitle": "",
          "section": "ECONOMIE",
          "headerStyle": "PINNABLE",
          "icon": {
            "__typename": "GenericImage",
            "url": "https://media.news.example/m/fltx2bia33ye_sqr128.jpg"
          }
        },
        {
          "id": "RGl2aWRlckJsb2NrOlNHVmhaR1Z5T2pObVptWTVZelkzWmpVellqY3pPRGRsWmpoaU4yVTVNV1l4TmpKaVpqQTFPalU1TXpJME5EWT0tZGl2aWRlcjo1OTMyNDQ2",
          "__typename": "DividerBlock"
        },
        {
          "id": "R2VuZXJpY0ltYWdlOjZianhkYWthdTFueDo1OTMyNDQ2",
          "__typename": "ImageBlock",
          "image": {
            "__typename": "GenericImage",
            "copyright": "news.example",
            "description": "Woman rides a scooter",
            "title": "Scooters are fun",
            "url": "https://media.news.example/m/6bjxdakau1nx_wd640.jpg"
          },
          "title": "Japan - Scooters are fun",
          "imageStyle": "INLINE"
        },
        {
          "id": "VFdJVFRFUjo1MGUxYzFhNmU5NDhkMmM2OGU2YTk5OTI3ZGM0MTRjNzo1OTMyNDQ2",
          "__typename": "SocialMediaBlock",
          "socialMediaType": "TWITTER",
          "user": {
            "name": "LianderNL",
            "avatar": "https://pbs.twimg.com/profile_images/378800000113520036/66ac4c2a2ee7fd847a25a2f4f7fc6b4e_normal.png"
          },
          "text": "#Stroomstoring #Loo #Duiven #Groessen (postcodes 6922, 6923 en 6924). Verwachte eindtijd is 11.00 uur, #Liander",
          "publishedAt": "2020-01-02T13:37:00+00:00",
          "url": "https://twitter.com/LianderNL/status/1268074760740667394",
          "replies": 0,
          "likes": 0,
          "image": null,
          "imageStyle": null,
          "section": "ACHTERKLAP"
        },
        {
          "id": "VFdJVFRFUjpmYWRjNTM2NmRmMmQzOTVlOWI4NjFjZjIyYmZkZGRjMDo1OTMyNDQ2",
          "__typename": "SocialMediaBlock",
          "socialMediaType": "TWITTER",
          "user": {
            "name": "PorscheRaces",
            "avatar": "https://pbs.twimg.com/profile_images/457454379193204736/UUkb0Er3_normal.jpeg"
          },
          "text": "#LeMans24 - It is #WallpaperWednesday today. We have a very special gift for our fans: the iconic @24hoursoflemans winning #Porsche #917K from 1970 as your new desktop background picture.\nHi-res version: https://t.co/J1x8WAh9I7\nMore on history: https://t.co/EWaZCTmSyt https://t.co/T3lRTCY76C",
          "publishedAt": "2020-01-02T13:37:00+00:000Z",
          "url": "https://twitter.com/PorscheRaces/status/1268108505602560000",
          "replies": 0,
          "likes": 0,
          "image": {
            "__typename": "GenericImage",
            "url": "https://pbs.twimg.com/media/EZk5mBnXgAAKSpw.jpg"
          },
          "imageStyle": "INLINE",
          "section": "ACHTERKLAP"
        },
        {
          "id": "VFdJVFRFUjo1NTFmNDFmM2M1YzJmZTgxMjFlYTBlZDZkMGQxMDJlNzo1OTMyNDQ2",
          "__typename": "SocialMediaBlock",
          "socialMediaType": "TWITTER",
          "user": {
            "name": "PorscheRaces",
            "avatar": "https://pbs.twimg.com/profile_images/457454379193204736/UUkb0Er3_normal.jpeg"
          },
          "text": "#IntGTC - Exactly four month ago, the #Porsche #911GT3R was tackling the iconic @MtPanCircuit #Bathurst. Enjoy some fantastic pictures of the 6.213-kilometre racetrack in australia https://t.co/m84CwbBmHG",
          "publishedAt": "2020-01-02T13:37:00+00:00",
          "url": "https://twitter.com/PorscheRaces/status/1267391688835657730",
          "replies": 0,
          "likes": 0,
          "image": {
            "__typename": "GenericImage",
            "url": "https://pbs.twimg.com/ext_tw_video_thumb/1266675370494955521/pu/img/jrYBbg36tNewnVrk.jpg"
          },
          "imageStyle": "VIDEO",
          "section": "ACHTERKLAP"
        },
        {
          "id": "SGVhZGVyOmZhY2RiZDc2NjI4Yjk2NjQ0NzVmODExM2ZkODVjOGQ5OjU5MzI0NDY=",
          "__typename": "HeaderBlock",
          "title": "Nujij: Uitgelichte reacties",
          "subtitle": "",
          "section": "ACHTERKLAP",
          "headerStyle": "TITLE",
          "icon": null
        },
        {
          "id": "TlVKSUo6OGIwZTg5YWItNjExNS00YTNmLWIyOGUtZmIyYWNjNDI4NWI4OjU5MzI0NDY=",
          "__typename": "SocialMediaBlock",
          "socialMediaType": "NUJIJ",
          "user": {
            "name": "Reader_One",
            "avatar": null
          },
          "text": "Het getal van het aantal besmettingen zegt dus helemaal niks. Er moet staan: het aantal uitgevoerde testen waarbij besmetting is vastgesteld is toegenomen. Verder zou je de ratio kunnen communiceren: hoeveel testen uitgevoerd versus hoeveel daarvan positieve uitslag gaven. ",
          "publishedAt": "2020-06-05T13:10:18.715Z",
          "url": "https://www.news.example/components/comments/article/5416298?commentId=8b0e89ab-6115-4a3f-b28e-fb2acc4285b8",
          "replies": 6,
          "likes": 7,
          "image": null,
          "imageStyle": null,
          "section": "ACHTERKLAP"
        },
        {
          "id": "TlVKSUo6YzE0OTE4YzMtMWVkMi00ZDIzLTllNzQtMGY0NzQyMmE1ZTM0OjU5MzI0NDY=",
          "__typename": "SocialMediaBlock",
          "socialMediaType": "NUJIJ",
          "user": {
            "name": "Reader_Two",
            "avatar": null
          },
          "text": "Volgens mij geeft RIVM gewoon cijfers en schattingen af en doet dat zo goed mogelijk. Goed om te weten zeer dat de getallen allerminst vast staan. Gewoon aan de regeltjes houden. Geen hogere wiskunde en kan ook bij versoepelde maatregelen. ' T is allemaal niet fijn maar ik word minimaal zo chagreinig van alle commentaren hier. Welk onderwerp er ook aangesneden wordt, het ligt allemaal aan de overheid, aan de burgermeester, het bedrijfsleven.... Gewoon allemaal ons best doen, zodat we een stijgende lijn krijgen in de mogelijkheden voor onszelf en de bedrijven die het moeilijk hebben. En niet te vergeten de mensen die in een risico groep zitten. Die kijken met enige spanning naar wat de versoepelingen voor effecten gaan hebben. ",
          "publishedAt": "2020-06-05T13:10:24.397Z",
          "url": "https://www.news.example/components/comments/article/5416298?commentId=c14918c3-1ed2-4d23-9e74-0f47422a5e34",
          "replies": 2,
          "likes": 19,
          "image": null,
          "imageStyle": null,
          "section": "ACHTERKLAP"
        }
      ]
    }
  }
}"""
    }

    /**
     * The only LiveData this repository hands out; it has no value until the first successful
     * response, and a failed request never clears the last list posted.
     */
    private val data = MutableLiveData<List<Block>>()

    /**
     * Each call starts a fresh request and returns the same LiveData at once, so observers see
     * results only when the success callback posts them. Two quick calls send two requests, and
     * because postValue keeps only the latest pending value, observers may receive just one of the
     * lists.
     */
    override fun getPage(): LiveData<List<Block>> {

        // Passes the screen id, the context held by ContentRepository, a success callback, an
        // error callback and true; SectionRepository makes the same call without that final
        // argument.
        PerformanceApiClient.screen(id, context, {
            // Logs the whole block list at verbose level, so the message grows with the size of
            // the screen.
            Timber.v("Retrieved article:\n${it.firstBlockPage?.blocks}")
            // postValue hands the list over to the main thread, so this works even when the
            // callback runs off it. A null firstBlockPage or null blocks becomes an empty list, so
            // observers get an empty list rather than null.
            data.postValue(it.firstBlockPage?.blocks.orEmpty())
        }, {
            // Only logs; data keeps whatever it held before, so observers get no signal that this
            // request failed.
            Timber.e("error retrieving article $id:\n$it")
        }, true)

        // Usually still without a new value here, because the request has only just been started.
        return data
    }
}
