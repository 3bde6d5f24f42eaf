/*
 * Queries job-result task rows while holding a lock on the shared database object. loadTasks maps
 * every returned row through JobResultMapper, and hasTask reports whether a query on task_id and
 * task_name returns any row.
 */
package com.raltatia

internal class TaskRepository(
        private val database: Database,
        private val mapper: JobResultMapper,
        private val jobResultsTasksTable: DatabaseTable<*>,
        clock: Clock2

) {
    fun loadTasks(taskIds: List<Long>): ArrayList<JobResult> {
        val tasks = ArrayList<JobResult>()
        synchronized(database) {
            // Builds parallel lists with one task_id column per id: ids [3, 7] give columns
            // [task_id, task_id] and arguments ["3", "7"].
            val columns = ArrayList<String>(taskIds.size).apply {
                taskIds.forEach { _ -> add("task_id") }
            }
            val arguments = ArrayList<String>(taskIds.size).apply {
                taskIds.forEach { id ->
                    add(id.toString())
                }
            }

            database.query(
                    tableName = jobResultsTasksTable,
                    columns = columns,
                    arguments = arguments
            ).forEach { entity ->

                val job = mapper.toJobResult(entity as Job2)
                // A null mapping skips only this entity; return@forEach goes on with the next one.
                tasks += job ?: return@forEach
            }
        }

        return tasks
    }

    fun hasTask(taskId: Long, taskName: String): Boolean {
        return synchronized(database) {
            database.query(
                tableName = jobResultsTasksTable,
                columns = mutableListOf("task_id", "task_name"),
                arguments = mutableListOf(taskId.toString(), taskName)
            )
        }.isNotEmpty()
    }
}
