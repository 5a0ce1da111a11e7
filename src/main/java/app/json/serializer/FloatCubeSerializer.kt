package app.json.serializer

import d.k.a.a.c
import d.k.a.b.e.a
import d.k.a.b.e.d_2

class FloatCubeSerializer : d.k.a.a.b<Array<Array<FloatArray>>>() {

    /**
     * Reads exactly 24 × 16 rows in the order b writes them; the sizes must match what was
     * written.
     */
    override fun a(context: c, input: d.k.a.b.b, i: Int): Any {
        val hackAdapter = a()
        val valueArrayCube = Array(24) { Array(16) { FloatArray(64) } }
        for (i1 in valueArrayCube.indices) {
            for (i2 in valueArrayCube[i1].indices) {
                // a null read keeps the preallocated row
                hackAdapter.a(input.e(), d.k.a.a.a.b)?.let { valueArrayCube[i1][i2] = it }
            }
        }
        return valueArrayCube
    }


    override fun b(context: c, output: d.k.a.b.c, t: Any) {
        val valueArrayCube = t as Array<Array<FloatArray>>
        val hackAdapter = a()
        for (i in valueArrayCube.indices) {
            for (i2 in valueArrayCube[i].indices) {
                // A null array writes a null marker and an empty one an empty marker; otherwise a
                // header with the length is followed by the raw bytes.
                val bytes = hackAdapter.a(valueArrayCube[i][i2], d.k.a.a.a.b)
                if (bytes == null) {
                    (output as d_2).a(d.k.a.b.e.b.i)
                } else if (bytes.isEmpty()) {
                    (output as d_2).a(d.k.a.b.e.b.k)
                } else {
                    (output as d_2).a(14.toByte(), bytes.size)
                    (output as d_2).a(bytes.size)
                    (output as d_2).a.put(bytes)
                }
            }
        }
    }
}
