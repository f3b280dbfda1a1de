/*
 * Exercises the JPA services on the test database one operation at a time: insert, find, paged
 * find with its count, update, delete, and the exception each raises on a duplicate key or a
 * missing row. Each test takes the "baseTransaction" TransactionCase bean before it starts and
 * calls commitEnd after it, so the service calls in a test run inside that transaction case. The
 * two transaction tests also mark a separate transaction rollback-only and read from another
 * thread to see what was committed. TpMap's number-to-string conversion is checked last.
 */
package com.zalratro.txcontrol.jpa;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.zalratro.txcontrol.dto.entities.AcctblBus;
import com.zalratro.txcontrol.buffer.vo.TpMap;
import com.zalratro.txcontrol.dto.entities.AptlrBus;
import com.zalratro.txcontrol.dto.entities.NfstpuidBus;
import com.zalratro.txcontrol.dto.entities.TxrecmainBus;
import com.zalratro.txcontrol.dto.entities.TxrecsvcAllByEkttmDescBus;
import com.zalratro.txcontrol.dto.entities.TxrecsvcBus;
import com.zalratro.txcontrol.exception.dbs.InsDupException;
import com.zalratro.txcontrol.exception.dbs.UpDateNAException;
import com.zalratro.txcontrol.jpa.entities.impl.AcctblId;
import com.zalratro.txcontrol.jpa.entities.impl.TxrecmainId;
import com.zalratro.txcontrol.jpa.svc.AcctblService;
import com.zalratro.txcontrol.jpa.svc.AptlrService;
import com.zalratro.txcontrol.jpa.svc.NfstpuidService;
import com.zalratro.txcontrol.jpa.svc.TxrecmainService;
import com.zalratro.txcontrol.jpa.svc.TxrecsvcService;
import com.zalratro.txcontrol.jpa.transaction.TransactionCase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.dao.OptimisticLockingFailureException;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionTemplate;

/** J14: the services on the SQL Server stand-in, each inside a baseTransaction as the flow opens it */
@SpringBootTest
class DataLayerTest {

	@Autowired
	private ApplicationContext context;
	@Autowired
	private TxrecmainService txrecmainService;
	@Autowired
	private TxrecsvcService txrecsvcService;
	@Autowired
	private NfstpuidService nfstpuidService;
	@Autowired
	private AcctblService acctblService;
	@Autowired
	private AptlrService aptlrService;
	@Autowired
	private JpaTransactionManager transactionManager;

	private TransactionCase baseTransaction;

	@BeforeEach
	void begin() {
		// Fetched by name before each test so the test's service calls run inside it.
		baseTransaction = context.getBean("baseTransaction", TransactionCase.class);
	}

	@AfterEach
	void end() {
		// @AfterEach runs even when the test fails, so the transaction case is ended every time.
		baseTransaction.commitEnd();
	}

	@Test
	void txrecmainLifecycleAndKeyErrors() {
		TxrecmainBus bus = new TxrecmainBus();
		bus.setEntdy(20240101);
		bus.setKinbr("001");
		bus.setTrmseq("0101");
		bus.setTxtno("00000001");
		bus.setMttpseq("01");
		bus.setApicode("API01");
		bus.setHcode("0");
		bus.setCin("{\"in\":1}");
		// The key parts follow the order of the setters above: entdy, kinbr, trmseq, txtno,
		// mttpseq.
		TxrecmainId id = new TxrecmainId(20240101, "001", "0101", "00000001", "01");

		txrecmainService.insert(bus);
		assertThat(txrecmainService.findById(id).getCin()).isEqualTo("{\"in\":1}");
		// Two reads of the same key must compare equal.
		assertThat(txrecmainService.findById(id)).isEqualTo(txrecmainService.findById(id));
		assertThat(txrecmainService.findByEktt(20240101, "001", "0101", "00000001", 0, 1))
				.isEqualTo(txrecmainService.findByEktt(20240101, "001", "0101", "00000001", 0, 1));
		// Exactly one row exists for this key after the insert.
		assertThat(txrecmainService.findByEkttMaxCnt(20240101, "001", "0101", "00000001")).isEqualTo(1L);
		assertThat(txrecmainService.findByHtaxMaxCnt(20240101, "0", new ArrayList<>(List.of("API01")))).isEqualTo(1L);
		assertThat(txrecmainService.findAllMaxCnt()).isPositive();
		assertThat(txrecmainService.findAll(0, 1)).hasSize(1); // a full page also counts
		// Inserting the same key again raises InsDupException rather than a Spring or JPA
		// exception.
		assertThatThrownBy(() -> txrecmainService.insert(bus)).isInstanceOf(InsDupException.class);

		bus.setTxresult("S");
		bus.setCout("{\"out\":2}");
		txrecmainService.update(bus);
		// A commit in the middle of the test; the calls after it still go through the same
		// baseTransaction.
		baseTransaction.commit();

		// The re-read row shows the updated TXRESULT and COUT after the commit.
		TxrecmainBus held = txrecmainService.holdById(id);
		assertThat(held.getTxresult()).isEqualTo("S");
		assertThat(held.getCout()).isEqualTo("{\"out\":2}");
		txrecmainService.delete(held);
		// findById returns null, not an exception, for a missing row.
		assertThat(txrecmainService.findById(id)).isNull();
		// Updating a row that no longer exists raises UpDateNAException.
		assertThatThrownBy(() -> txrecmainService.update(bus)).isInstanceOf(UpDateNAException.class);
	}

	@Test
	void txrecsvcRowsBySeqDescThenDeleted() {
		// Three rows share one key and differ only in seq 1 to 3 and the service name.
		for (int seq = 1; seq <= 3; seq++) {
			TxrecsvcBus bus = new TxrecsvcBus();
			bus.setEntdy(20240101);
			bus.setKinbr("002");
			bus.setTrmseq("0101");
			bus.setTxtno("00000002");
			bus.setMttpseq("01");
			bus.setServicename("Svc" + seq);
			bus.setSeq(seq);
			bus.setVoin("in" + seq);
			txrecsvcService.insert(bus);
		}

		// 0 and Integer.MAX_VALUE as the paging arguments fetch every matching row.
		List<TxrecsvcAllByEkttmDescBus> rows = txrecsvcService.findAllByEkttmDesc(20240101, "002", "0101",
				"00000002", "01", 0, Integer.MAX_VALUE);
		// Rows come back by seq descending: 3, 2, 1.
		assertThat(rows).extracting(TxrecsvcAllByEkttmDescBus::getSeq).containsExactly(3, 2, 1);
		assertThat(rows).extracting(TxrecsvcAllByEkttmDescBus::getServicename).containsExactly("Svc3", "Svc2", "Svc1");
		assertThat(txrecsvcService.findAllByEkttmDescMaxCnt(20240101, "002", "0101", "00000002", "01")).isEqualTo(3L);

		// The mapper turns the query rows back into TxrecsvcBus objects, the type deleteAll and
		// updateAll take.
		txrecsvcService.deleteAll(txrecsvcService.getMapper().toTxrecsvcBusLi_00(rows));
		// After the delete, updating the same rows raises UpDateNAException.
		assertThatThrownBy(() -> txrecsvcService.updateAll(txrecsvcService.getMapper().toTxrecsvcBusLi_00(rows)))
				.isInstanceOf(UpDateNAException.class);
		// An empty result comes back as null, not as an empty list.
		assertThat(txrecsvcService.findAllByEkttmDesc(20240101, "002", "0101", "00000002", "01", 0,
				Integer.MAX_VALUE)).isNull();
	}

	@Test
	void nfstpuidIdsComeFromTheSequence() {
		// The bus passed in has no id; the returned one carries the id the insert assigned.
		NfstpuidBus inserted = nfstpuidService.insert(new NfstpuidBus());
		long first = nfstpuidService.findTop().getNfstpid();
		assertThat(inserted.getNfstpid()).isEqualTo(first);
		// findTop returns the row just inserted, so it reads the newest row.
		assertThat(nfstpuidService.findTop()).isEqualTo(inserted);
		nfstpuidService.insert(new NfstpuidBus());
		long second = nfstpuidService.findTop().getNfstpid();
		// At least 2, since rows from other tests may still be there.
		assertThat(nfstpuidService.findAllMaxCnt()).isGreaterThanOrEqualTo(2L);
		assertThat(first).isPositive();
		// The second id is larger, so ids rise with each insert.
		assertThat(second).isGreaterThan(first);
	}

	@Test
	void referenceTablesFindWhatWasInserted() {
		AcctblBus acctbl = new AcctblBus();
		acctbl.setAcno("110101");
		acctbl.setSbno("0001");
		acctbl.setDtlno("0002");
		acctbl.setCname("現金");
		acctbl.setCrdb(1);
		acctblService.insert(acctbl);
		assertThat(acctblService.findbyAcno("110101", "0001", "0002", 0, Integer.MAX_VALUE))
				.singleElement().satisfies(a -> {
					assertThat(a.getCname()).isEqualTo("現金");
					assertThat(a.getCrdb()).isEqualTo(1);
				});
		assertThat(acctblService.findbyAcnoMaxCnt("110101", "0001", "0002")).isEqualTo(1L);
		assertThat(acctblService.findbyAcno("110101", "0001", "0002", 0, 1))
				.isEqualTo(acctblService.findbyAcno("110101", "0001", "0002", 0, 1));
		AcctblId acctblId = new AcctblId("110101", "0001", "0002");
		assertThat(acctblService.findById(acctblId)).isEqualTo(acctblService.findById(acctblId));

		// Two teller rows with the same branch and teller; cldept is txtime / 10000, so 9 for
		// 90000 and 12 for 120000.
		for (int txtime : new int[] { 90000, 120000 }) {
			AptlrBus aptlr = new AptlrBus();
			aptlr.setBrno(1);
			aptlr.setTlrno("T1");
			aptlr.setCldept(txtime / 10000);
			aptlr.setTxdate(20240101);
			aptlr.setTxtime(txtime);
			aptlrService.insert(aptlr);
		}
		AptlrBus latest = aptlrService.findFirstbyCldept(1, "T1");
		// The row with cldept 12 and the later txtime comes back.
		assertThat(latest.getCldept()).isEqualTo(12);
		assertThat(latest.getTxtime()).isEqualTo(120000);
		assertThat(aptlrService.findFirstbyCldept(1, "T1")).isEqualTo(latest);
		assertThat(aptlrService.findAllMaxCnt()).isGreaterThanOrEqualTo(2L);
	}

	@Test
	void commitOfARollbackOnlyTransactionStillCommitsLaterWork() throws Exception {
		// A separate transaction on the same manager is marked rollback-only and ends; the commit
		// and the insert after it must still go through.
		new TransactionTemplate(transactionManager).executeWithoutResult(TransactionStatus::setRollbackOnly);
		baseTransaction.commit();
		long id = nfstpuidService.insert(new NfstpuidBus()).getNfstpid();
		baseTransaction.commitEnd();
		// supplyAsync reads on a pool thread outside this test's transaction, so finding the row
		// there shows it was committed.
		assertThat(CompletableFuture.supplyAsync(() -> nfstpuidService.findById(id)).get()).isNotNull();
	}

	@Test
	void batchTransactionCommitsAfterRollbackOnlyAndRollsBackAfterAFailedCommit() throws Exception {
		// baseTransaction is ended first so the batch transaction case is the one in use for the
		// rest of the test.
		baseTransaction.commitEnd();
		TransactionCase batch = context.getBean("batchTransaction", TransactionCase.class);
		new TransactionTemplate(transactionManager).executeWithoutResult(TransactionStatus::setRollbackOnly);
		batch.commit();
		NfstpuidBus row = nfstpuidService.insert(new NfstpuidBus());
		// This commit writes the insert; the find on another thread confirms it.
		batch.commit();
		assertThat(CompletableFuture.supplyAsync(() -> nfstpuidService.findById(row.getNfstpid())).get()).isNotNull();

		// This delete stays pending in the transaction; the row is then deleted and committed on
		// another thread, and get waits for that.
		nfstpuidService.delete(row); // another worker deletes the row before this delete is flushed
		CompletableFuture.runAsync(() -> nfstpuidService.delete(row)).get();
		// Flushing the pending delete finds the row gone, so commit throws
		// OptimisticLockingFailureException.
		assertThatThrownBy(batch::commit).isInstanceOf(OptimisticLockingFailureException.class);
		// rollBack after the failed commit, then commitEnd, closes the batch transaction case.
		batch.rollBack();
		batch.commitEnd();
	}

	@Test
	void tpMapKeepsTheWrittenNumberAndConvertsOtherObjects() {
		// putParam stores numbers as strings: 0.1f stays "0.1" rather than the longer digits of
		// its double value, and 100.0d drops the fraction to "100".
		TpMap tpMap = new TpMap();
		tpMap.putParam("d", 0.1d);
		tpMap.putParam("f", 0.1f);
		tpMap.putParam("i", 100.0d);
		assertThat(tpMap).containsEntry("d", "0.1").containsEntry("f", "0.1").containsEntry("i", "100");
	}
}
