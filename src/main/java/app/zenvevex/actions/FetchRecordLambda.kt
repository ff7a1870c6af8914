/*
 * Looks up one record by id through the application database's DAO.
 */
package app.zenvevex.actions

import app.measurement.AppComponent

suspend fun fetchRecord(recId: Long) = AppComponent.getInstance().database().dao.getById(recId)
