package com.Torrorio.typing.inputmethod.translation.translationApi

import android.util.Log
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder
import org.json.JSONArray

object  FreeApiCall {
    // The translation host; a run or a test here points it at the stubs/ server.
    var host = "https://translate.googleapis.com"

    fun callUrlAndParseResult(
        str: String,
        inputcode: String,
        outPutlanguageCode: String
    ): String {
        // Ampersands and newlines are rewritten, then the text is URL-encoded, so reserved
        // characters such as '#', '+' or '%' reach the query whole.
        var text = str
        Log.e("call api", "callUrlAndParseResult: ")
        var result = ""
        var url: String
        var conn: HttpURLConnection? = null
        try {
            // Replace characters that would break the query string
            if (text.contains("&") || text.contains("\n")) {
                // The text is trimmed first so edge newlines are dropped rather than turned into
                // "~~".
                text = text.trim { it <= ' ' }
                // "a & b" becomes "a ^~^ b", so a raw '&' cannot end the q parameter early.
                text = text.replace("&".toRegex(), "^~^")
                text = text.trim { it <= ' ' }
                // Each newline becomes "~~", so "x\ny" is sent as "x~~y"; the result turns both back.
                text = text.replace("\n".toRegex(), "~~")
            }
            url =
                (host + "/translate_a/single?client=gtx&sl=" + inputcode + "&tl="
                        + outPutlanguageCode + "&dt=t&q=" + URLEncoder.encode(text.trim { it <= ' ' }, "UTF-8")
                        + "&ie=UTF-8&" + "oe=UTF-8")

            val sb = StringBuilder()
            conn = URL(url).openConnection() as HttpURLConnection
            conn.setRequestProperty(
                "User-Agent",
                "Mozilla/5.0"
            )
            val reader = BufferedReader(InputStreamReader(conn.inputStream))

            var inputLine: String?

            while ((reader.readLine().also { inputLine = it }) != null)
            {
                sb.append(inputLine)
            }
            // Lines are joined with no separator, since readLine strips line breaks.
            Log.e("TAG", "callUrlAndParseResult: sb3 $sb")
            reader.close()
            result = parseResult(sb.toString()).replace("^~^", "&").replace("~~", "\n")
            Log.e("TAG", "callUrlAndParseResult: result $result")
        } catch (e: MalformedURLException) {

            Log.e("TAG", "MalformedURLException :  $e ")

        } catch (e: IOException) {
            Log.e("TAG", "IOException :  $e ")

        } catch (e: Exception) {
            Log.e("TAG", "Exception :  $e ")

        } finally {
            // Closes the stream and the socket on every path, an error status or a failed read too.
            conn?.disconnect()
        }
        // On any failure an empty string is returned, so callers cannot tell an error from an
        // empty translation.
        return result
    }

    // Joins the translated segments found in the first array of the response
    fun parseResult(str: String): String
    {
        var segments: JSONArray
        var segment: JSONArray
        var next = ""
        try
        {
            // The response is read as nested arrays; element 0 holds one array per translated
            // segment.
            segments = JSONArray(str).get(0) as JSONArray
            for (i in 0 until segments.length())
            {
                segment = segments.get(i) as JSONArray
                // Segment [["Hi","..."],[" there","..."]] yields "Hi there".
                next += segment.get(0).toString()
            }
        } catch (e: Exception)
        {
            // A response of another shape counts as no translation, not as the segments read so far.
            next = ""
        }
        return next
    }
}
