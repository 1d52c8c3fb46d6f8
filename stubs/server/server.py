# Stands in for the app's API server, which cannot be had here. It answers the app's POSTed
# {"method": ..., "data": {...}} requests and serves the wedding database, all computed from a data file.
# Usage: python3 stubs/server/server.py [--port 8765] [--data stubs/server/data.json]
import argparse, json, os, random, sqlite3, tempfile, time
from http.server import BaseHTTPRequestHandler, HTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))
SCHEMA = open(os.path.join(HERE, "../../src/main/assets/wedd.sql")).read()
PER_WEDDING = ["events", "event_rsvp", "food_menu", "itinerary_details", "chat", "offers"]
WHERE = {"weddings": "id IN (SELECT login_id FROM members WHERE user_id = :uid)",
         "users": "id IN (SELECT user_id FROM members WHERE login_id = :lid)",
         "event_rsvp": "wedding = :lid AND user_phone = :email",
         "chat": "wedding = :lid AND :email IN (sender, receiver)"}


def now():
    return time.strftime("%Y-%m-%d %H:%M:%S")


def upsert(db, table, row):
    db.execute("INSERT OR REPLACE INTO %s (%s) VALUES (%s)" % (table, ",".join(row), ",".join("?" * len(row))),
               list(row.values()))


def load(path):
    db = sqlite3.connect(":memory:", isolation_level=None)
    db.row_factory = sqlite3.Row
    db.executescript(SCHEMA)
    db.execute("CREATE TABLE members (user_id TEXT, login_id TEXT)")
    for t in PER_WEDDING:
        db.execute("ALTER TABLE %s ADD COLUMN wedding TEXT" % t)
    for table, rows in json.load(open(path)).items():
        for row in rows:
            for w in row.pop("weddings", []):
                db.execute("INSERT INTO members VALUES (?, ?)", (row["id"], w))
            if table in PER_WEDDING:
                row.setdefault("modified", now())
            upsert(db, table, row)
    return db


def rows(db, table, u, lid, since=""):
    cols = [r[1] for r in db.execute("PRAGMA table_info(%s)" % table) if r[1] != "wedding"]
    where = WHERE.get(table, "wedding = :lid") + (" AND modified >= :since" if since else "")
    return cols, db.execute("SELECT %s FROM %s WHERE %s" % (",".join(cols), table, where),
                            {"uid": u["id"], "lid": lid, "email": u["email_address"], "since": since}).fetchall()


def user(db, key):
    return db.execute("SELECT * FROM users WHERE ? <> '' AND ? IN (phone, email_address)", (key, key)).fetchone()


def member(db, key, lid):
    u = user(db, str(key))
    if u and db.execute("SELECT 1 FROM members WHERE user_id = ? AND login_id = ?", (u["id"], str(lid))).fetchone():
        return u


def login(db, d, port):
    u = user(db, d.get("phone", ""))
    if not u:
        return {"status": 0, "msg": "This phone number is not registered."}
    ws = db.execute("SELECT id, title FROM weddings WHERE id IN (SELECT login_id FROM members WHERE user_id = ?) "
                    "ORDER BY id", (u["id"],))
    return {"status": 1, "msg": "OTP sent.", "otp": "%04d" % random.randint(0, 9999),
            "weddings": [{"login_id": w["id"], "title": w["title"]} for w in ws]}


def chk_otp(db, d, port):
    u = member(db, d.get("phone", ""), d.get("login_id", ""))
    if not u:
        return {"status": 0, "msg": "This user is not part of that wedding."}
    return {"status": 1, "msg": "Logged in successfully.",
            "file_path": "http://127.0.0.1:%d/db/%s/%s/wedd.db" % (port, d["login_id"], u["id"])}


def update_rsvp(db, d, port):
    lid, eid = str(d.get("login_id", "")), str(d.get("event_id", ""))
    u = member(db, d.get("user_phone", ""), lid)
    if not u or not db.execute("SELECT 1 FROM events WHERE event_id = ? AND wedding = ?", (eid, lid)).fetchone():
        return {"status": 0, "msg": "Unknown user or event."}
    old = db.execute("SELECT id FROM event_rsvp WHERE event_id = ? AND user_phone = ?",
                     (eid, u["email_address"])).fetchone()
    rid = old["id"] if old else str(db.execute("SELECT COALESCE(MAX(CAST(id AS INTEGER)), 0) + 1 FROM event_rsvp")
                                    .fetchone()[0])
    row = {"id": rid, "event_id": eid, "user_phone": u["email_address"],
           "comming_status": str(d.get("comming_status", "0")), "no_adult": str(d.get("no_adult", "0")),
           "no_child": str(d.get("no_child", "0")), "modified": now()}
    upsert(db, "event_rsvp", dict(row, wedding=lid))
    return {"status": 1, "msg": "RSVP updated.",
            "Data": [{"record": json.dumps(row), "table": "event_rsvp", "action": "update" if old else "insert"}]}


def sync_updated_data(db, d, port):
    lid = str(d.get("login_id", ""))
    u = member(db, d.get("email", ""), lid)
    if not u:
        return {"status": 0, "msg": "This user is not part of that wedding."}
    data = []
    for t in PER_WEDDING:
        cols, rs = rows(db, t, u, lid, d.get("offline_datetime") or "")
        data += [{"record": json.dumps(dict(r)), "table": t, "action": "update"} for r in rs]
    return {"status": 1, "msg": "Data synced.", "Data": data}


def build_db(db, lid, uid):
    u = db.execute("SELECT * FROM users WHERE id = ?", (uid,)).fetchone()
    if not u or not member(db, u["email_address"], lid):
        return None
    fd, path = tempfile.mkstemp(suffix=".db")
    os.close(fd)
    out = sqlite3.connect(path)
    out.executescript(SCHEMA)
    for (t,) in out.execute("SELECT name FROM sqlite_master WHERE type = 'table'").fetchall():
        cols, rs = rows(db, t, u, lid)
        out.executemany("INSERT INTO %s (%s) VALUES (%s)" % (t, ",".join(cols), ",".join("?" * len(cols))), rs)
    out.commit()
    out.close()
    with open(path, "rb") as f:
        body = f.read()
    os.remove(path)
    return body


METHODS = {f.__name__: f for f in (login, chk_otp, update_rsvp, sync_updated_data)}


class Handler(BaseHTTPRequestHandler):
    def answer(self, code, body, ctype):
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_POST(self):
        req = json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0))) or b"{}")
        fn = METHODS.get(req.get("method"))
        ans = fn(self.server.db, req.get("data") or {}, self.server.server_port) if fn else \
            {"status": 0, "msg": "Unknown method."}
        self.answer(200, json.dumps(ans).encode(), "application/json")

    def do_GET(self):
        p = self.path.strip("/").split("/")
        body = build_db(self.server.db, p[1], p[2]) if len(p) == 4 and p[0] == "db" and p[3] == "wedd.db" else None
        if body is None:
            self.answer(404, b"Not found.", "text/plain")
        else:
            self.answer(200, body, "application/octet-stream")


if __name__ == "__main__":
    ap = argparse.ArgumentParser()
    ap.add_argument("--port", type=int, default=8765)
    ap.add_argument("--data", default=os.path.join(HERE, "data.json"))
    args = ap.parse_args()
    server = HTTPServer(("127.0.0.1", args.port), Handler)
    server.db = load(args.data)
    print("listening on 127.0.0.1:%d" % server.server_port, flush=True)
    server.serve_forever()
