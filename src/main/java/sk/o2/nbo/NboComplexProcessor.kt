/*
 * Takes the offers from a fetched complex and turns them into the stored Nbo type with the
 * supplied mapper. It then hands the whole list to the DAO for one subscriber.
 */
package sk.o2.nbo

import sk.o2.complex.ApiComplexProcessor
import sk.o2.complex.model.ApiComplex
import sk.o2.complex.model.ApiNbo
import sk.o2.subscriber.SubscriberId

public class NboComplexProcessor<T : Nbo>(
    private val nboDao: NboDao<T>,
    private val mapper: (List<ApiNbo>?) -> List<T>,
) : ApiComplexProcessor {
    override fun process(apiComplex: ApiComplex, id: SubscriberId, silent: Boolean) {
        val apiNbos = apiComplex.nbos
        // A missing nbos block reaches the mapper as null, and the mapper decides what that
        // yields.
        val nboAnswers = mapper(apiNbos?.nbos)

        nboDao.insertAll(nboAnswers, silent, id)
    }
}
