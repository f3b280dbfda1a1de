/*
 * Defines a generic contract for services that handle an entity T through its key ID and a bus
 * object B. It covers single reads, paged reads with a total count, and single or batch insert,
 * update and delete. The checked exceptions report duplicates or missing rows, and the Silent
 * batch variants declare none.
 */
package com.zalratro.txcontrol.jpa.svc;

import com.zalratro.txcontrol.exception.dbs.DelNAException;
import com.zalratro.txcontrol.exception.dbs.InsDupException;
import com.zalratro.txcontrol.exception.dbs.UpDateNAException;

import java.util.List;

public interface AggregateService<T, ID, B> {
	
	String INSERT="INSERT";
	String Update="UPDATE";
	String DELETE="DELETE";

	B findById(ID id);

	B holdById(ID id);

	List<B> findAll(int page, int size);

	Long findAllMaxCnt();

	B insert(B bus) throws InsDupException;

	B update(B bus) throws UpDateNAException;

	B delete(B bus) throws DelNAException;

	List<B> insertAll(List<B> busList) throws InsDupException;

	public List<B> updateAll(List<B> busList) throws UpDateNAException;

	List<B> deleteAll(List<B> busList) throws DelNAException;

	List<B> insertAllSilent(List<B> busList);

	List<B> updateAllSilent(List<B> busList);

	List<B> deleteAllSilent(List<B> busList);

}
