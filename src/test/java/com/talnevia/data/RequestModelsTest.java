/*
 * Checks the JSON-RPC request models through Gson. When null is passed for the leading fields
 * together with a full mask, defaults fill them: the version, the method name, a 36-character id,
 * and for searchFace the results and source values. A mask that lacks a bit leaves one of those
 * fields null, and the constructor refuses it with NullPointerException.
 */
package com.talnevia.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.talnevia.data.request.DetectFacesModel;
import com.talnevia.data.request.SearchFaceModel;
import com.talnevia.data.response.DetectFacesResponse;

import org.junit.Test;

public class RequestModelsTest {
    private final Gson gson = new Gson();

    @Test
    public void fullMasksGiveTheJsonRpcDefaults() {
        // Mask 7 sets bits 1, 2 and 4, one for each of the three nulls passed before params.
        JsonObject detect = gson.toJsonTree(new DetectFacesModel(null, null, null, new DetectFacesModel.Params("aW1hZ2U="), 7)).getAsJsonObject();
        assertEquals("2.0", detect.get("jsonrpc").getAsString());
        assertEquals("detectFaces", detect.get("method").getAsString());
        assertEquals(36, detect.get("id").getAsString().length());
        assertEquals("aW1hZ2U=", detect.getAsJsonObject("params").get("image").getAsString());

        // A face parsed from partial JSON must pass into params.face with its given fields
        // unchanged.
        DetectFacesResponse.Result.Face face = gson.fromJson("{\"x\": 3, \"lm5_y\": 9}", DetectFacesResponse.Result.Face.class);
        // Mask 12 sets bits 4 and 8, one for each of the two nulls passed to Params.
        JsonObject search = gson.toJsonTree(new SearchFaceModel(null, null, null, new SearchFaceModel.Params(face, "img-1", null, null, 12), 7)).getAsJsonObject();
        assertEquals("searchFace", search.get("method").getAsString());
        JsonObject params = search.getAsJsonObject("params");
        // results defaults to the string 100, not a number.
        assertEquals("100", params.get("results").getAsString());
        assertEquals("vk_wall", params.get("source").getAsString());
        assertEquals("img-1", params.get("image").getAsString());
        assertEquals(3, params.getAsJsonObject("face").get("x").getAsInt());
        assertEquals(9, params.getAsJsonObject("face").get("lm5_y").getAsInt());
    }

    @Test
    public void aMissingMaskBitLeavesANullThatIsRefused() {
        DetectFacesModel.Params image = new DetectFacesModel.Params("aW1hZ2U=");
        // Mask 3 lacks bit 4, so one of the three defaults is skipped and the null left behind is
        // refused.
        assertThrows(NullPointerException.class, () -> new DetectFacesModel(null, null, null, image, 3));
        // Mask 4 lacks bit 8, so one of the two nullable params stays null.
        assertThrows(NullPointerException.class, () -> new SearchFaceModel.Params(new DetectFacesResponse.Result.Face(), "img-1", null, null, 4));
    }
}
