/*
 * Produces a self-contained HTML error page that describes a failed WebView load. buildErrorPage
 * writes a fixed sequence of tags, inlines the styling stylesheet and the animated logo markup,
 * and fills in values from a WebViewError. The object holds no mutable state, so equal input
 * always yields the same page.
 */
package be.pellatix.advertising.banner.base

object ErrorPageBuilder {

    /**
     * Describes the failed request; headers and httpMethod are optional and add markup only when
     * present.
     */
    data class WebViewError(
        val errorCode: Int,
        val url: String,
        val description: String,
        val headers: Map<String, String> = emptyMap(),
        val httpMethod: String? = null
    )

    /**
     * The page lists, in order: the error code, the request headers as a bulleted list when any
     * exist, the HTTP method when it is non-null, the URL, the description and the logo. For
     * example, errorCode -2 with no headers and a null method gives three paragraphs: -2, the URL
     * and the description.
     */
    fun buildErrorPage(webViewError: WebViewError) = buildString {
        appendLine("<html>")
        appendLine("<style>")
        appendLine(styling)
        appendLine("</style>")
        appendLine("<body>")
        appendLine("<p>${webViewError.errorCode}</p>")
        if (webViewError.headers.isNotEmpty()) {
            appendLine("<p>Request Headers</p>")
            appendLine("<ul>")
            webViewError.headers.forEach { (k, v) ->
                appendLine("<li>$k: $v</li>")
            }
            appendLine("</ul>")
        }
        if (webViewError.httpMethod != null) {
            appendLine("<p>${webViewError.httpMethod}</p>")
        }
        appendLine("<p>${webViewError.url}</p>")
        appendLine("<p>${webViewError.description}</p>")
        appendLine(targetLogoSvg)
        appendLine("</body>")
        appendLine("</html>")
    }.trimIndent()

    /**
     * Inline CSS with a red background, white text and two logo animations. The circle turns 1800
     * degrees (five turns) in reverse over 5s after a 5.2s delay. The arrow slides in over 0.2s
     * after 5s and keeps its final position because of forwards.
     */
    private const val styling = """
            body {
                background-color: red;
            }

            p,
            li,
            h1,
            h2,
            h3,
            h4,
            h5,
            h6 {
                color: white;
            }

            .img-responsive {
                max-width: 100%;
                height: auto;
                display: block;
            }
            
            .target-logo {
                display: block;
                padding: 5px 0 0 5px;
            }
            
            .target-logo svg {
                width: 100px;
                height: 100px;
                fill: #fff
            }
            
            .target-logo svg .target-circle,.target-logo svg .target-arrow {
                transform-origin: 47% 46.6%
            }
            
            .target-logo svg .target-circle {
                animation: rotate 5s cubic-bezier(0.3, 0, 1, 0) 5.2s reverse
            }
            
            .target-logo svg .target-arrow {
                animation: getIn .2s linear forwards 5s
            }
            
            @keyframes rotate {
                0% {
                    transform: rotate(0deg)
                }
            
                100% {
                    transform: rotate(1800deg)
                }
            }
            
            @keyframes getIn {
                0% {
                    transform: translate(100%, -100%)
                }
            
                100% {
                    transform: translate(0%, 0%)
                }
            }
    """

    /**
     * Logo markup whose class names target-logo, target-arrow and target-circle match the
     * selectors in styling, which size the logo to 100px and animate each path.
     */
    private val targetLogoSvg =
        """<div class='target-logo'>
<svg xmlns="http://www.w3.org/2000/svg" viewBox="0 0 24 24">
    <path class="target-arrow" d="M14.941952,3.667404 c0,0.791346 0,1.5826922 0,2.3740383 c-0.698393,0.6955754 -1.396785,1.3911496 -2.095178,2.0867251 c-1.195075,-0.5296873 -2.68155,-0.558071 -3.7208246,0.3295115 c-1.5252078,1.1399842 -1.8511478,3.6056444 -0.4696383,4.9886174 c1.4735839,1.753053 4.5839099,1.298955 5.5755419,-0.741012 c0.301632,-0.52575 0.465033,-1.552167 0.303278,-1.986078 c-0.765728,0.513016 -1.531458,1.026032 -2.297187,1.539049 c1.58804,-1.579895 3.17608,-3.1597894 4.76412,-4.7396839 c0.66801,-0.00321 1.336022,-0.00643 2.00403,-0.00962 C20.259933,6.252477 21.513773,4.996003 22.767611,3.739528 c-1.233205,0 -2.46641,0 -3.699617,0 C19.046425,2.49301 19.024866,1.246495 19.003296,-0.00002  Z "></path>
    <path class="target-circle" d="M9.259998,1.334598 C5.646313,1.908796 2.565131,4.724862 1.593657,8.242195 C0.439058,11.97512 1.675342,16.349422 4.766891,18.785831 c1.718545,1.395166 3.9265689,2.122773 6.1075928,2.344604 c0.293739,0.143819 0.05938,0.806426 0.134467,1.165045 c0,0.568166 0,1.136333 0,1.704499 c1.765442,-1.110647 3.459881,-2.360903 5.049062,-3.717285 c2.740298,-2.40142 5.0827,-5.773024 4.947683,-9.564317 c-0.147915,-0.529339 0.08731,-1.6565691 -0.436312,-1.8547934 c-0.865874,0 -1.731746,0 -2.597618,0 c0.864807,3.0143304 -0.280195,6.5354204 -2.927262,8.2828524 c-2.329539,1.658737 -5.6489353,1.627247 -7.9764455,-0.02024 C4.819919,15.719016 3.500353,12.977049 3.92262,10.342329 C4.340819,6.961634 7.239684,3.880364 10.741165,3.810258 C11.734562,3.763897 12.710072,3.997292 13.64701,4.305423 C13.626722,3.356981 13.606441,2.408538 13.586154,1.460095 C12.16286,1.160318 10.696757,1.046107 9.259998,1.334601  Z "></path>
</svg>
</div>"""
}
